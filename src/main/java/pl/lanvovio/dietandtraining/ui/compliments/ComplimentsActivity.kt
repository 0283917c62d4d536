/*
 * An activity that, after base creation, makes the window draw full screen behind the system bars
 * and asks for light status bars.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.views.SystemBarsController.SystemBarsDefaults
import ui.share.ZalsaRexActivity

@AndroidEntryPoint(ZalsaRexActivity::class)
class ComplimentsActivity : Hilt_ComplimentsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsDefaults.enableFullscreenWithSystemBars(this)

        // This is set after full-screen mode is turned on.
        setLightStatusBars(true)
    }
}
