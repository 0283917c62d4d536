/*
 * Concrete fragment that Hilt injects, with Hilt_IntroFragment between it and BaseIntroFragment.
 */
package app.fasting.intro

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseIntroFragment::class)
class IntroFragment : Hilt_IntroFragment()
