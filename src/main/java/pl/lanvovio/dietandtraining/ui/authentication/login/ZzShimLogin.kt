package pl.lanvovio.dietandtraining.ui.authentication.login
// SHIM (uncommitted)
abstract class AbstractLoginActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object { fun createIntent(a: android.content.Context) = android.content.Intent(a, AbstractLoginActivity::class.java) }
}
