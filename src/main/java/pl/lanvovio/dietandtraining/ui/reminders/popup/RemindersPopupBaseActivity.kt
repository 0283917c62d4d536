/*
 * Base for reminder popup screens. onCreate sets the subclass layout and system bar colours, asks
 * the shared view model to show the popup for the subclass's category, and then observes its agree
 * and disagree events. Those events end the activity with RESULT_OK or RESULT_CANCELED.
 */
package pl.lanvovio.dietandtraining.ui.reminders.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import presentation.base.BaseActivity
import app.event.EventObserver
import pl.lanvovio.dietandtraining.R
import app.mvp.views.SystemBarsController
import app.pelbevik.ReminderCategory
import app.pelbevik.PelbeVikPopupViewModel

abstract class RemindersPopupBaseActivity : BaseActivity(), SystemBarsController {

    protected val viewModel: PelbeVikPopupViewModel by viewModels()

    fun getHostContext(): Context {
        return this
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    protected abstract fun getReminderCategory(): ReminderCategory

    private fun onConfirm() {
        setResultAndFinish(RESULT_OK)
    }

    /**
     * The default back handling runs first; reporting disagreement afterwards leads through
     * disagreeEvents to RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onDisagreeClicked()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getLayoutId())
        setSystemBarsColor(R.color.statusBar)
        setLightStatusBars(isEnabled = true)
        setDarkNavigationBar()
        // Subclasses must be able to return their category at this point, before any of their own
        // onCreate code runs.
        viewModel.showPopup(getReminderCategory())
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.agreeEvents.observe(this, EventObserver {
            onConfirm()
        })

        viewModel.disagreeEvents.observe(this, EventObserver {
            cancelAndFinish()
        })
    }

    private fun cancelAndFinish() {
        setResultAndFinish(RESULT_CANCELED)
    }

    private fun setResultAndFinish(resultCode: Int) {
        // An empty Intent is sent as result data, so callers receive only the result code.
        setResult(resultCode, Intent())
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }

    companion object
}
