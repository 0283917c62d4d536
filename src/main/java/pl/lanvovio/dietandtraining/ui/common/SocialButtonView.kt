/*
 * A centered horizontal row that inflates an icon and a label and styles itself as one sign-in
 * button, chosen by an XML attribute. init sets orientation and padding, then reads the attribute
 * and passes the resulting SocialNetwork to setupWithSocial. That method applies the background,
 * icon, text appearance and label from the one enum entry. Without the attribute, the button is
 * CLIENT.
 */
package pl.lanvovio.dietandtraining.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.databinding.IconTextItemBinding
import app.ext.DimensionUtil
import app.ext.TextAppearanceUtil
import api.operations.BodyImages
import api.operations.ResourceIds
import api.operations.StyleIds
import res.ThemeAttrs

@SuppressLint("CustomViewStyleable")
class SocialButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding =
        IconTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        // The same padding is used on all four sides.
        val padding = DimensionUtil.dp(10)
        setPadding(padding, padding, padding, padding)

        context.theme.obtainStyledAttributes(
            attrs, ThemeAttrs.SocialButton, 0, 0
        ).apply {
            try {
                val position = getInt(
                    ThemeAttrs.SocialButton_social_network_type, -1
                )

                // The attribute value is an index into the enum: 0 is FACEBOOK and 1 is CLIENT. A
                // larger value throws, and a missing one (-1) falls back to CLIENT.
                val type = if (position >= 0) {
                    SocialNetwork.values()[position]
                } else {
                    SocialNetwork.CLIENT
                }

                setupWithSocial(type)
            } finally {
                recycle()
            }
        }
    }

    private fun setupWithSocial(social: SocialNetwork) {
        // This local refers to the same binding as the property; it only makes the outer instance
        // explicit.
        val binding = this@SocialButtonView.binding

        setBackgroundResource(social.background)
        binding.iconImage.setImageResource(social.icon)
        // The text appearance is applied before the text is set, so the label shows in that style
        // from the start.
        TextAppearanceUtil.apply(binding.labelText, social.textAppearance)
        binding.labelText.setText(
            social.title
        )
    }

    /**
     * Each entry bundles four resource IDs that are applied together. A new network needs an entry
     * with all four, and its position sets the attribute integer that selects it.
     */
    private enum class SocialNetwork(
        @DrawableRes val background: Int,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StyleRes val textAppearance: Int
    ) {
        FACEBOOK(
            BodyImages.facebookButtonBackground,
            BodyImages.facebookIcon,
            ResourceIds.facebookButtonTitle,
            StyleIds.facebookButtonText
        ),
        CLIENT(
            BodyImages.clientButtonBackground,
            BodyImages.clientIcon,
            ResourceIds.clientButtonTitle,
            StyleIds.clientButtonText
        )
    }
}
