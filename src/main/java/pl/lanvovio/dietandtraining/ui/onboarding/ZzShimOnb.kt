package pl.lanvovio.dietandtraining.ui.onboarding
// SHIM (uncommitted)
abstract class OnboardingActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object { fun createIntent(a: android.content.Context) = android.content.Intent(a, OnboardingActivity::class.java) }
}
