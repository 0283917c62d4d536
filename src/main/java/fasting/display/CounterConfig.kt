/*
 * Holds, for each counter state, the resource ids the counter screen shows. Each state is one
 * object, so a state compares by identity and needs no allocation.
 */
package fasting.display

import pl.lanvovio.dietandtraining.R

/**
 * What the counter screen shows per state (ValtaRiaCounterFragment.bindCounterConfig): icon, progress colour,
 * title, the end-time description for today/tomorrow (one %1$s: the time), the control button's
 * background/text/text colour, and whether the plan (hours) button is offered instead of the footer.
 */
sealed class CounterConfig(
    val counterIcon: Int?,
    val indicatorColor: Int,
    val counterTitle: Int,
    val counterDescriptionToday: Int,
    val counterDescriptionTomorrow: Int,
    val controlButtonBackground: Int,
    val controlButtonText: Int,
    val controlButtonTextColor: Int,
    val fastingConfigButtonActive: Boolean,
) {
    /** No running cycle: the plan can still be changed. */
    object Idle : CounterConfig(
        null, R.color.counter_idle_color, R.string.counter_idle_title, R.string.counter_idle_description_today,
        R.string.counter_idle_description_tomorrow, R.drawable.counter_idle_button_background,
        R.string.counter_idle_button, R.color.counter_idle_button_text_color, true,
    )

    /**
     * A running fast: it has its own icon and colours, and the plan button is not offered while
     * the cycle runs.
     */
    object Fasting : CounterConfig(
        R.drawable.ic_counter_fasting, R.color.counter_fasting_color, R.string.counter_fasting_title,
        R.string.counter_fasting_description_today, R.string.counter_fasting_description_tomorrow,
        R.drawable.counter_fasting_button_background, R.string.counter_fasting_button,
        R.color.counter_fasting_button_text_color, false,
    )

    /**
     * A running eating window, styled like Fasting with the eating resources and with the plan
     * button not offered either.
     */
    object Eating : CounterConfig(
        R.drawable.ic_counter_eating, R.color.counter_eating_color, R.string.counter_eating_title,
        R.string.counter_eating_description_today, R.string.counter_eating_description_tomorrow,
        R.drawable.counter_eating_button_background, R.string.counter_eating_button,
        R.color.counter_eating_button_text_color, false,
    )
}
