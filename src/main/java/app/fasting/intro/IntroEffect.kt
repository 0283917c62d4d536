/*
 * One-shot outcomes from the intro view model: dismiss, or show content.
 */
package app.fasting.intro

import fasting.model.FastingIntroData

sealed class IntroEffect {
    object DismissEffect : IntroEffect()
    class ShowIntroEffect(val introData: FastingIntroData) : IntroEffect()
}
