package app.fasting.intro

/**
 * Concrete intro screen with no behaviour of its own.
 */
class IntroFragment : AbstractIntroFragment()
