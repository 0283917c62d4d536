/*
 * Drives a one-button sync screen through the presenter's callbacks. The button starts the
 * connection, and a successful permission result tells the presenter Fit is active. The presenter
 * in turn calls showSyncStep, showSyncProgress, showSuccess and close. The presenter is attached
 * before any call to it, and the category from the intent picks the message shown.
 */
package pl.lanvovio.dietandtraining.ui.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.databinding.ButtonsBinding
import app.mvp.base.BaseMVPActivity
import branodor.BranoDorPresenter
import branodor.ContentCategory
import branodor.SynchronizationContract
import javax.inject.Inject

/**
 * The Health-sync screen (activity_synchronization): the section's message and one button that first connects
 * Google Fit (BranoDorPresenter.startBranoDor), then, once connected, continues and closes with RESULT_OK.
 * Its presenter and callers are the first commit's; the screen itself is written from them.
 */
abstract class SyncBaseActivity : BaseMVPActivity(), SynchronizationContract {

    @Inject
    lateinit var presenter: BranoDorPresenter

    private lateinit var binding: ButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_synchronization)
        attachPresenter(presenter)
        // getParcelableExtra yields null when the intent was not built with createIntent.
        presenter.showSectionMessage(intent.getParcelableExtra(EXTRA_CATEGORY))
        binding.button.setOnClickListener { presenter.startBranoDor(this) }
    }

    @Deprecated("The sign-in gateway requests the Fit permissions with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and any cancelled result are ignored, leaving the button as it was.
        if (requestCode == REQUEST_FIT_PERMISSIONS && resultCode == Activity.RESULT_OK) {
            presenter.onFitActivated()
        }
    }

    override fun showSyncStep(step: Int) {
        // step is a string resource id, as TextView.setText(Int) expects.
        binding.titleText.setText(step)
    }

    /** Fit is connected: the app reads it on its own screens, so there is nothing more to sync here. */
    override fun showSyncProgress() {
        presenter.onSyncFinished()
    }

    override fun showSuccess() {
        binding.button.setText(ResourceIds.fit_sync_continue)
        // Replacing the listener means later taps continue instead of starting the connection
        // again.
        binding.button.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_CATEGORY = "extra_content_category"

        /** The request code GoogleSignInGateway asks the Fit permissions with. */
        private const val REQUEST_FIT_PERMISSIONS = 2169

        fun createIntent(context: Context, category: ContentCategory): Intent =
            Intent(context, SynchronizationActivity::class.java).putExtra(EXTRA_CATEGORY, category as android.os.Parcelable)

        /**
         * An alias that builds the same intent as createIntent.
         */
        fun newIntent(context: Context, category: ContentCategory): Intent = createIntent(context, category)
    }
}
