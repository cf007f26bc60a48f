package com.lannebex.apps.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import com.lannebex.apps.R
import app.resources.floatResource

/**
 * Instances are made only through Builder.create(); the theme and every setting are read
 * once, when the dialog is built.
 */
class AlertDialogKit private constructor(animator: Builder) : AppCompatDialog(animator.context,
    animator.themeResId) {

    val customView: View?

    init {
        val context = animator.context

        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.alert_dialog)

        val displayMetrics = animator.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val scaleWidth = context.resources.floatResource(R.fraction.dialog_width)

        window?.apply {
            val colorDrawable =
                ResourcesCompat.getDrawable(context.resources, animator.backgroundResource, null)
            setBackgroundDrawable(colorDrawable)

            // The width is a fraction of the screen width in pixels, fixed once here, for example
            // 1080 px * 0.9 = 972 px; the height wraps the content.
            setLayout((screenWidth * scaleWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val container = findViewById<ViewGroup>(R.id.dialog_container)
        val view = animator.customView
        if (view != null) {
            // Layout params the caller has already set are kept; only a view without any gets full
            // width and wrapped height.
            if (view.layoutParams == null) {
                view.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // customView is recorded even when dialog_container is missing, in which case the view
            // is never attached.
            customView = view

            container?.apply {
                visibility = View.VISIBLE
                // A view that already has a parent makes addView throw, so the same customView
                // cannot go into a second dialog built from this builder.
                addView(view)
            }
        } else {
            customView = null
        }

        findViewById<ImageView?>(R.id.dialog_icon)?.apply {
            // A resource of 0 clears the icon's background, but the view stays visible unless
            // iconVisibility says otherwise.
            setBackgroundResource(animator.iconResource)
            visibility = animator.iconVisibility
        }

        findViewById<TextView?>(R.id.dialog_title)?.apply {
            text = animator.title
            // The title visibility comes from the value set by setView or setTitleVisibility, which defaults to
            // GONE there, so adding a custom view hides the title unless a visibility is passed.
            visibility = animator.visibility
        }

        findViewById<TextView?>(R.id.dialog_message)?.apply {
            text = animator.message
            visibility = if (animator.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        findViewById<TextView?>(R.id.dialog_positive)?.apply {
            // A null text falls back to the default string resource.
            text = animator.positiveText
                ?: context.getString(R.string.dialog_positive_default)
            visibility = animator.positiveVisibility
            // With no positive listener the click does nothing and the dialog stays open, so a
            // listener has to dismiss the dialog itself.
            setOnClickListener {
                animator.positiveListener?.onClick(this@AlertDialogKit, DialogInterface.BUTTON_POSITIVE)
            }
        }

        findViewById<TextView?>(R.id.dialog_negative)?.apply {
            text = animator.negativeText
                ?: context.getString(R.string.dialog_negative_default)
            visibility = animator.negativeVisibility
            setOnClickListener {
                // Without a negative listener the button just dismisses; with one, dismissing is
                // left to the listener.
                if (animator.negativeListener == null) {
                    dismiss()
                } else {
                    animator.negativeListener?.onClick(this@AlertDialogKit, DialogInterface.BUTTON_NEGATIVE)
                }
            }
        }

        // The button row is hidden only when both buttons are gone
        findViewById<View?>(R.id.dialog_buttons)?.apply {
            visibility =
                if (animator.positiveVisibility == View.GONE && animator.negativeVisibility == View.GONE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        setCancelable(animator.cancelable)
        if (!animator.dimBackground) {
            // With dimming left on, the window keeps the theme's dim amount.
            window?.setDimAmount(0f)
        }
    }

    /**
     * Looks up dialog_custom_container, a different id from the dialog_container that holds
     * customView.
     */
    fun findCustomContainer(): View? {
        return findViewById(R.id.dialog_custom_container)
    }

    @SuppressLint("WrongViewCast")
    fun findTitleView(): TextView? {
        return findViewById(R.id.dialog_title)
    }

    override fun dismiss() {
        // Any exception from the platform dismiss is printed and not rethrown, so callers,
        // including the negative button, never see a failure from dismiss.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builder for [AlertDialogKit].
     */
    class Builder {
        val context: Context
        var themeResId: Int
        var customView: View? = null
        var visibility: Int = View.VISIBLE
        var iconVisibility: Int = View.VISIBLE
            private set
        var iconResource: Int = R.drawable.dialog_default_icon
        var title: CharSequence? = null
            private set
        var message: CharSequence? = null
            private set
        var positiveVisibility: Int = View.VISIBLE
        var positiveText: CharSequence? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeVisibility: Int = View.VISIBLE
        var negativeText: CharSequence? = null
        var negativeListener: DialogInterface.OnClickListener? = null
        var defaultVisibility: Int = View.GONE
            private set
        var ratingValue: Int? = null
        var cancelable: Boolean = true
            private set
        var dimBackground: Boolean = true
            private set
        var backgroundResource: Int = R.drawable.dialog_background
            private set

        /**
         * Creates a builder with the specified Context and the default dialog theme.
         *
         * @param context Context of the parent view
         */
        constructor(context: Context) : this(context, R.style.AlertDialogTheme)

        /**
         * Creates a builder with the specified Context and the theme to use to
         * display the dialog.
         *
         * @param context Context of the parent view
         * @param theme   Theme to use to display the dialog
         */
        constructor(context: Context, theme: Int) {
            this.context = context
            this.themeResId = theme
        }

        /**
         * Sets a view to be placed in the dialog's container.
         *
         * @param customVisibility Visibility applied to the title view
         * @param customView       View to use as a custom view
         * @return this builder
         */
        @JvmOverloads
        fun setView(
            customView: View?,
            customVisibility: Int = View.GONE
        ): Builder {
            // Passing null removes any custom view set earlier; the title visibility is still
            // overwritten.
            this.customView = customView
            this.visibility = customVisibility
            return this
        }

        /**
         * Sets the visibility of the icon.
         *
         * @param iconVisibility Visibility of the icon view
         * @return this builder
         */
        fun setIconVisibility(iconVisibility: Int): Builder {
            this.iconVisibility = iconVisibility
            return this
        }

        /**
         * Sets whether a custom icon will be used in the dialog.
         *
         * @param iconRes Resource ID of the icon to use, or 0 to show no icon
         * @return this builder
         */
        fun setIcon(iconRes: Int): Builder {
            this.iconResource = iconRes
            return this
        }

        /**
         * Sets a title to be displayed in a content view of the dialog.
         *
         * @param titleRes Resource ID of the string to be displayed in the title
         * @return this builder
         */
        fun setTitle(@StringRes titleRes: Int): Builder {
            // The string is resolved at once with the builder's context, so later locale changes
            // do not affect it.
            this.title = context.getString(titleRes)
            return this
        }

        /**
         * Sets a title to be displayed in a content view of the dialog.
         *
         * @param title String to be displayed in the title, or "null" to remove the title
         * @return this builder
         */
        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        /** Sets the message shown under the title. */
        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        /** Sets the visibility of the title. */
        fun setTitleVisibility(visibility: Int): Builder {
            this.visibility = visibility
            return this
        }

        /** Sets the theme the dialog is built with, e.g. R.style.Purchase or R.style.Normal. */
        fun setStyle(theme: Int): Builder {
            this.themeResId = theme
            return this
        }

        fun setTheme(theme: Int): Builder = setStyle(theme)

        /**
         * Sets the visibility of the positive button.
         *
         * @param positiveVisibility Visibility of the positive button
         * @return this builder
         */
        fun setPositiveButtonVisibility(positiveVisibility: Int): Builder {
            this.positiveVisibility = positiveVisibility
            return this
        }

        /**
         * Sets a listener to be invoked when the positive button is clicked, along
         * with the string resource of the positive button text.
         *
         * @param positiveTextRes  Positive button text Resource ID
         * @param positiveListener Listener to be invoked when the positive button is clicked
         * @return this builder
         */
        fun setPositiveButton(
            @StringRes positiveTextRes: Int,
            positiveListener: DialogInterface.OnClickListener?
        ): Builder {
            // The resource is resolved here and passed to the CharSequence overload, so a text
            // given later replaces it.
            return this.setPositiveButton(context.getString(positiveTextRes), positiveListener)
        }

        /**
         * Sets a listener to be invoked when the positive button is clicked, along
         * with the string of the positive button text.
         *
         * @param positiveText     Positive button text, or "null" to use the default text
         * @param positiveListener Listener to be invoked when the positive button is clicked
         * @return this builder
         */
        fun setPositiveButton(
            positiveText: CharSequence?,
            positiveListener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveText = positiveText
            this.positiveListener = positiveListener
            return this
        }

        fun setPositiveButtonRes(@StringRes positiveTextRes: Int, positiveListener: DialogInterface.OnClickListener?): Builder =
            setPositiveButton(positiveTextRes, positiveListener)

        /** The left button is the positive one. */
        fun setLeftButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            setPositiveButton(text, listener)

        fun setLeftButtonRes(@StringRes textRes: Int, listener: DialogInterface.OnClickListener?): Builder =
            setPositiveButton(textRes, listener)

        /** The right button is the negative one. */
        fun setRightButtonRes(@StringRes textRes: Int, listener: DialogInterface.OnClickListener?): Builder =
            setNegativeButton(textRes, listener)

        /**
         * Sets the visibility of the negative button.
         *
         * @param negativeVisibility Visibility of the negative button
         * @return this builder
         */
        fun setNegativeButtonVisibility(negativeVisibility: Int): Builder {
            this.negativeVisibility = negativeVisibility
            return this
        }

        /**
         * Sets a listener to be invoked when the negative button is clicked, along
         * with the string resource of the negative button text.
         *
         * @param negativeTextRes  Negative button text Resource ID
         * @param negativeListener Listener to be invoked when the negative button is clicked,
         * or "null" to just dismiss the dialog
         * @return this builder
         */
        fun setNegativeButton(
            @StringRes negativeTextRes: Int,
            negativeListener: DialogInterface.OnClickListener?
        ): Builder {
            return this.setNegativeButton(context.getString(negativeTextRes), negativeListener)
        }

        /**
         * Sets a listener to be invoked when the negative button is clicked, along
         * with the string of the negative button text.
         *
         * @param negativeText     Negative button text, or "null" to use the default text
         * @param negativeListener Listener to be invoked when the negative button is clicked,
         * or "null" to just dismiss the dialog
         * @return this builder
         */
        fun setNegativeButton(
            negativeText: CharSequence?,
            negativeListener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeText = negativeText
            this.negativeListener = negativeListener
            return this
        }

        /**
         * Sets the stored default visibility value.
         *
         * @param visibility Visibility value to store
         * @return this builder
         */
        fun setDefaultVisibility(visibility: Int): Builder {
            this.defaultVisibility = visibility
            return this
        }

        /**
         * Sets a numeric value that can be retrieved later with [ratingValue].
         *
         * @param ratingValue Numeric value that can be retrieved later with [ratingValue]
         * @return this builder
         */
        fun setRatingValue(ratingValue: Int): Builder {
            this.ratingValue = ratingValue
            return this
        }

        /**
         * Sets whether the dialog can be canceled or not.
         *
         * @param cancelable "true" to allow the dialog to be canceled or "false" to disallow the dialog to be canceled
         * @return this builder
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setDimBackground(dimBackground: Boolean): Builder {
            this.dimBackground = dimBackground
            return this
        }

        fun setBackgroundResource(@DrawableRes backgroundResource: Int): Builder {
            this.backgroundResource = backgroundResource
            return this
        }

        /**
         * Creates a dialog with all the parameters set in the Builder.
         *
         * @return Dialog created with all the parameters set in the Builder
         */
        fun create(): AlertDialogKit {
            // Each call makes a new dialog from the builder's current values; the builder is not
            // reset afterwards.
            return AlertDialogKit(this)
        }
    }
}
