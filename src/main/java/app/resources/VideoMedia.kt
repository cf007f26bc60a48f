/*
 * Video media item with an optional Uri that can be built through the nested Builder or rebuilt
 * from a Parcel. The base class writes and reads its own fields first and this class then appends
 * the Uri, so the parcel constructor and writeToParcel must keep the same order. Builder.readFrom
 * copies the Uri of an existing item into a new builder.
 */
package app.resources

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

internal class VideoMedia : Media<VideoMedia, VideoMedia.Builder> {
    val uri: Uri?
    private val type = Media.Type.VIDEO

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoMedia> = object : Parcelable.Creator<VideoMedia> {
            override fun createFromParcel(src: Parcel): VideoMedia {
                return VideoMedia(src)
            }

            override fun newArray(size: Int): Array<VideoMedia?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Private, so code outside this class creates instances through Builder.build.
     */
    private constructor(builder: Builder) : super(builder) {
        uri = builder.uri
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Runs after super(parcel) has consumed the base fields, matching the write order in
        // writeToParcel.
        val uri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
        this.uri = uri
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(uri, 0)
    }

    override fun getMediaType(): Media.Type {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder : Media.Builder<VideoMedia, Builder>() {
        var uri: Uri? = null

        fun withUri(uri: Uri?): Builder {
            this.uri = uri
            return this
        }

        override fun build(): VideoMedia {
            return VideoMedia(this)
        }

        override fun readFrom(model: VideoMedia?): Builder {
            // A null model leaves the builder unchanged.
            if (model == null) return this
            return this.withUri(model.uri)

        }

        fun readFrom(parcel: Parcel): Builder {
            // Reads a whole VideoMedia parcelable here, unlike the constructor, which reads its
            // fields directly.
            return readFrom(parcel.readParcelable<VideoMedia>(VideoMedia::class.java.classLoader))
        }
    }
}
