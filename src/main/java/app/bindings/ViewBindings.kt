/*
 * Data-binding adapters that layouts call through custom XML attributes, each turning one bound
 * value into a call on an Android view. The functions keep no state of their own, except that
 * loadImage stores the last loaded source in the view's tag so that a rebind with the same value
 * is skipped. Color adapters either resolve resource ids through the view's context or parse the
 * color string of a Label. Text adapters wrap the string in a span that covers all of it.
 */
package app.bindings

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import api.operations.ColorIds
import app.color.parseColor
import app.defaults.Defaults
import app.ext.loadImageWithHeaders
import app.label.Label
import logging.Logger
import app.product.ProductVariant.Price
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider

@Suppress("HardCodedStringLiteral")
object ViewBindings {
    @JvmStatic
    @BindingAdapter("android:visible")
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    @BindingAdapter("underlinedText")
    fun setUnderlineText(view: TextView, text: String) {
        // The span runs from 0 to the string's length with no flags, so the whole text is
        // underlined, and an empty string gets an empty span.
        view.text = SpannableString(text).apply {
            val length = this.length
            this.setSpan(UnderlineSpan(), 0, length, 0)
        }
    }

    @JvmStatic
    @BindingAdapter("strickedOut")
    fun setStrikethroughText(view: TextView, text: String) {
        view.text = SpannableString(text).apply {
            val length = this.length
            setSpan(StrikethroughSpan(), 0, length, 0)
        }
    }

    @JvmStatic
    @BindingAdapter("drawableStartRes")
    fun TextView.setDrawableStartRes(res: Int) {
        // compoundDrawablesRelative holds start, top, end and bottom in that order; indices 1 to 3
        // are passed back unchanged, so only the start drawable is replaced.
        val drawables = this.compoundDrawablesRelative
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(this.context, res),
                drawables[1],
                drawables[2],
                drawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("price")
    fun TextView.bindPrice(price: Price?) {

        val context = this.context

        // No price clears the text.
        this.text = price?.let { Defaults.getPriceString(context, it) }
    }

    @JvmStatic
    @BindingAdapter("text")
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(textView: TextView, res: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, res))
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(view: TextView, label: Label?) {
        // Only a non-null label with a non-empty color changes the text color; otherwise the view
        // keeps its current color. This check is what makes the label!! below non-null.
        if (!label?.color.isNullOrEmpty()) {
            view.setTextColor(label!!.color.parseColor())
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundColorRes")
    fun setBackgroundColorRes(view: View, color: Int) {
        view.setBackgroundColor(view.context.resources.getColor(color))
    }

    @JvmStatic
    @BindingAdapter("cardBackground")
    fun setCardBackground(view: CardView, label: Label?) {
        // When parseColor with 0.1f throws IllegalArgumentException, the exception is logged and
        // the card falls back to the ColorIds.colorLabel resource color. A null label or empty
        // color leaves the card unchanged.
        if (!label?.color.isNullOrEmpty()) {
            try {
                view.setCardBackgroundColor(label!!.color.parseColor(0.1f))
            } catch (e: IllegalArgumentException) {
                Logger.d(e)
                view.setCardBackgroundColor(ContextCompat.getColor(view.context, ColorIds.colorLabel))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("textRes")
    fun setTextRes(view: TextView, @StringRes resId: Int?) {
        // A null id leaves the existing text as it is rather than clearing it.
        resId?.let {
            view.text = view.context.getString(it)
        }
    }

    @JvmStatic
    @BindingAdapter("srcRes")
    fun setImageRes(imageView: ImageView, @DrawableRes drawableRes: Int) {
        imageView.setImageResource(drawableRes)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "defaultImage"], requireAll = false)
    fun loadImage(imageView: ImageView, url: String?, defaultImage: Int?) {
        // The tag holds the last url or drawable id loaded into this view. Rebinding with an equal
        // value returns early and starts no new Glide request, for example when a list row is
        // rebound with the same url.
        val tag = imageView.tag
        if (!url.isNullOrEmpty()) {
            if (tag == url) {
                return
            }
            imageView.tag = url
            val glide = Glide.with(imageView.context)
            val context = imageView.context
            // Every remote request carries an X-AppVersion header holding the installed package's
            // versionName, or an empty string when that is null.
            val version = Pair("X-AppVersion", context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
            val requestBuilder = glide.loadImageWithHeaders(url, mapOf(version))
            requestBuilder.apply(RequestOptions.centerInsideTransform())
                    .into(imageView)
        } else if (defaultImage != null) {
            if (tag == defaultImage) {
                return
            }
            // The tag now holds an Int, so it never equals a later url string, and the next url
            // bind always loads.
            imageView.tag = defaultImage
            Glide.with(imageView.context)
                    .load(defaultImage)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    fun ImageView.setTint(@ColorInt colorRes: Int?) {
        // setColorFilter returns Unit, so the elvis branch runs only when colorRes is null, which
        // clears any earlier tint.
        colorRes?.let { setColorFilter(colorRes) } ?: clearColorFilter()
    }

    @JvmStatic
    @BindingAdapter("trackActiveTint")
    fun Slider.setTrackActiveColor(@ColorInt color: Int) {
        // ColorStateList.valueOf uses the one color for every view state, so pressing or disabling
        // the slider does not change the track color.
        trackActiveTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    @BindingAdapter("trackInactiveTint")
    fun Slider.setTrackInactiveColor(@ColorInt color: Int) {
        trackInactiveTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    @BindingAdapter("thumbTint")
    fun Slider.setThumbColor(@ColorInt color: Int) {
        thumbTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    @BindingAdapter("haloTint")
    fun Slider.setHaloColor(@ColorInt color: Int) {
        haloTintList = ColorStateList.valueOf(color)
    }
}
