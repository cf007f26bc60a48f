package app.resources

import android.content.res.Resources
import android.util.TypedValue

object ResUtils {

    /** A dimen resource holding a plain float (e.g. a width ratio of 0.8). */
    fun getFraction(resources: Resources, id: Int): Float =
        TypedValue().also { resources.getValue(id, it, true) }.float
}
