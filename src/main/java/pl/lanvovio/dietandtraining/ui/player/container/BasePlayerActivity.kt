/*
 * Hosts the workout player. On first creation it reads the workout id and date from the launch
 * intent and puts BasePlayerFragment into the fragment container. Subclasses supply the window
 * setup, which is reapplied on every resume, and can read the interrupted flag that the fragment
 * sets through markInterrupted. Back presses go to the hosted fragment first.
 */
package pl.lanvovio.dietandtraining.ui.player.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.mvp.base.BaseMVPActivity
import app.mvp.base.BaseMVPFragment
import app.mvp.base.PageView
import app.databinding.BaseFrameBinding2
import api.operations.LayoutIds
import api.operations.ViewIds
import app.workout3.BasePlayerFragment

abstract class BasePlayerActivity : BaseMVPActivity(),
    PageView,
    BasePlayerFragment.Companion.PlayerFragmentListener {

    private var interrupted = false

    protected lateinit var binding: BaseFrameBinding2

    // ================================
    // onCreate()
    // ================================
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_player)

        // Skipped after recreation because the fragment manager restores the existing fragment;
        // replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            // -1 is used when the id extra is absent, and the date may be null.
            val workoutId = intent.getIntExtra("extra_id", -1)
            val date = intent.getStringExtra("extra_date")

            val fragment = BasePlayerFragment.newInstance(workoutId, date)

            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragmentContainer, fragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        configureWindow()
    }

    abstract fun configureWindow()

    override fun markInterrupted() {
        interrupted = true
    }

    protected fun isInterrupted() = interrupted

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as BaseMVPFragment?

        if (fragment != null) {
            // The default back behaviour runs only when the fragment does not handle the press
            // itself.
            if (!fragment.handlesBackPress()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object PlayerLauncher {
        fun createIntent(
            context: Context,
            id: Int,
            date: String?,
        ): Intent = Intent(context, PlayerActivity::class.java).apply {
            putExtra("extra_id", id)
            putExtra("extra_date", date)
        }
    }
}
