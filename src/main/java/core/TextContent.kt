/*
 * A Parcelable content model that adds optional text to the fields ContentModel handles, and is
 * built and merged through its Builder.
 */
package core

import android.os.Parcel
import android.os.Parcelable

class TextContent : ContentModel<TextContent, TextContent.Builder> {
    val text: String?

    private constructor(app: Builder) : super(app) {
        text = app.text
    }

    constructor(source: Parcel) : super(source) {
        // Reads fields in the order writeToParcel writes them: the superclass part first, then the
        // text.
        text = source.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(text)
    }

    class Builder : ContentModel.Builder<TextContent, TextContent.Builder>() {
        var text: String? = null

        fun withText(value: String?): Builder = apply { this.text = value }

        override fun build(): TextContent = TextContent(app = this)

        /**
         * A null source leaves the builder unchanged. Otherwise the superclass fields are merged
         * and the source's text replaces the current text, even when it is null.
         */
        override fun merge(anotherBag: TextContent?): Builder = if (anotherBag == null) this else (super.merge(anotherBag) as Builder).withText(value = anotherBag.text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextContent> = object : Parcelable.Creator<TextContent> {
            override fun newArray(size: Int): Array<TextContent?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): TextContent = TextContent(source = source)
        }
    }


}
