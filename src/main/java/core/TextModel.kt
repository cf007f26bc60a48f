/*
 * A Parcelable holding one optional string, and its parcel form is just that string. Its Builder
 * can set the text directly, merge it from another instance, or take it from a parcel.
 */
package core

import android.os.Parcel
import android.os.Parcelable

class TextModel : ParcelModel {
    val text: String?

    constructor(parcel: Parcel) {
        text = parcel.readString()
    }

    private constructor(app: Builder) {
        text = app.text
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextModel> = object : Parcelable.Creator<TextModel> {
            override fun newArray(size: Int): Array<TextModel?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): TextModel = TextModel(parcel = source)
        }
    }

    class Builder : ModelBuilder<TextModel, TextModel.Builder> {

        var text: String? = null
            /**
             * Only withText, and merge through it, can change the text.
             */
            private set

        fun withText(value: String?): Builder = apply { this.text = value }

        /**
         * withText never returns null, so the elvis branch applies only when anotherBag is null,
         * leaving the builder as it was.
         */
        override fun merge(anotherBag: TextModel?): Builder = (anotherBag?.let { withText(value = it.text) }) ?: this

        /**
         * readParcelable reads a nested TextModel in the form writeParcelable writes; a null read
         * leaves the builder unchanged.
         */
        fun readFrom(parcel: Parcel): Builder = merge(anotherBag = parcel.readParcelable(TextModel::class.java.classLoader))

        override fun build(): TextModel = TextModel(app = this)
    }


}
