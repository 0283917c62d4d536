/*
 * Hosts the workout settings screen in a container with a titled toolbar whose navigation button
 * is hidden. It picks the status-bar icon colour from the dark-mode resource. On first creation it
 * chooses a date-specific settings fragment when the launch intent carries a date.
 */
package pl.lanvovio.dietandtraining.ui.player.settings.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ext.gone
import app.mvp.base.BaseMVPActivity
import app.mvp.base.PageView
import app.databinding.BaseContainerBinding
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.training.program.WorkoutSettingsFragment

abstract class BaseWorkoutSettingsActivity : BaseMVPActivity(),
    PageView {

    private lateinit var binding: BaseContainerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_workout_settings)

        binding.toolbar.titleText.setText(ResourceIds.workoutSettings)
        binding.toolbar.navigationButton.gone()
        binding.toolbar.navigationButton.setOnClickListener { finish() }

        setupSystemBars()
        // Light-status-bar icons are requested only when the dark-mode flag is false.
        setLightStatusBars(!resources.getBoolean(ResourceIds.isDarkMode))

        if (savedInstanceState == null) {
            val date = intent.getStringExtra("extra-date")

            // Null and empty dates both fall back to newInstance, so "" gives the undated fragment
            // and any other string gives the dated one.
            val fragment = when {
                !date.isNullOrEmpty() -> WorkoutSettingsFragment.newInstanceWithDate(date, true)
                else -> WorkoutSettingsFragment.newInstance(true)
            }

            supportFragmentManager.beginTransaction()
                .replace(ViewIds.frame, fragment)
                .commit()
        }
    }

    companion object WorkoutSettingsLauncher {
        fun createIntent(
            context: Context?,
            date: String?,
        ): Intent = Intent(context, WorkoutSettingsActivity::class.java).apply {
            // The key uses a hyphen, which matches the key onCreate reads.
            putExtra("extra-date", date)
        }
    }
}
