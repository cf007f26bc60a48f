/*
 * Holds an optional label, tag, attachment and extras as a Parcelable built with a fluent Builder.
 * Builder setters or copyFrom gather the values, and build hands the builder to the private
 * constructor. The Parcel constructor must read fields in the order writeToParcel writes them:
 * superclass data, label, tag, attachment, extras.
 */
package app.resources

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class SessionConfig : ParcelableContent<SessionConfig, SessionConfig.Builder>, ContentModel {
    val label: String?
    val tag: String?
    val utils: Attachment?
    val helpers: ContentExtras?

    private constructor(builder: Builder) : super(builder) {
        label = builder.label
        tag = builder.tag
        utils = builder.utils
        helpers = builder.helpers
    }

    /**
     * Reading out of that order would shift every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readString()
        tag = parcel.readString()
        val attachmentBuilder = Attachment.Builder().readFrom(parcel)
        // An attachment with neither data nor uri is kept as null
        utils = if (attachmentBuilder.data == null && attachmentBuilder.uri == null) null else attachmentBuilder.build()
        // Unlike utils, helpers gets no null check and always takes the builder's result.
        helpers = ContentExtras.Builder().readFrom(parcel).build()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(label)
        out.writeString(tag)
        out.writeParcelable(utils, 0)
        out.writeParcelable(helpers, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder constructor() : ParcelableContent.Builder<SessionConfig, Builder>() {
        var label: String? = null
        var tag: String? = null
        var utils: Attachment? = null
        var helpers: ContentExtras? = null

        fun withLabel(label: String?): Builder {
            this.label = label
            return this
        }

        fun withTag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun withUtils(utils: Attachment?): Builder {
            // Null clears the field, while a non-null attachment goes through Attachment.Builder
            // copyFrom and build, and the built result is stored.
            this.utils = utils?.run { Attachment.Builder().copyFrom(this).build() }
            return this
        }

        fun withHelpers(helpers: ContentExtras?): Builder {
            // Null keeps any helpers set earlier, whereas withUtils(null) overwrites utils with
            // null.
            if (helpers == null) {
                return this
            }
            this.helpers = ContentExtras.Builder().copyFrom(helpers).build()
            return this
        }

        override fun build(): SessionConfig {
            return SessionConfig(this)
        }

        /**
         * A null source leaves the builder as is. Otherwise superclass fields are copied first,
         * then each field here, so a source with null helpers keeps the builder's current helpers.
         */
        override fun copyFrom(cursor: SessionConfig?): Builder {
            if (cursor == null) {
                return this
            }
            return super.copyFrom(cursor)
                .withLabel(cursor.label)
                .withTag(cursor.tag)
                .withUtils(cursor.utils)
                .withHelpers(cursor.helpers)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SessionConfig> = object : Parcelable.Creator<SessionConfig> {
            override fun createFromParcel(parcel: Parcel): SessionConfig {
                return SessionConfig(parcel)
            }

            override fun newArray(size: Int): Array<SessionConfig?> {
                return arrayOfNulls<SessionConfig>(size)
            }
        }
    }
}
