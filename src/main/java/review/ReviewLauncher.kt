/*
 * Shows the Play in-app review dialog and reports to a Completion when the attempt ends.
 * setCompletion must run first: it sets the lateinit listener and starts the asynchronous
 * review-info request that attach uses. attach launches the flow once that info exists, otherwise
 * retries every two seconds, and ends by calling onDone.
 */
package review

import android.app.Activity
import android.os.Handler
import app.review.ActivityListener
import app.review.Completion
import logging.Logger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import pl.lanvovio.dietandtraining.BaseApplication

class ReviewLauncher: ActivityListener {
    companion object

    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    private lateinit var listener: Completion
    /**
     * Shared by all attach calls on this instance, so there are at most three delayed retries in
     * total.
     */
    private var retriesLeft = 3

    override fun setCompletion(listener: Completion) {
        this.listener = listener
        reviewManager = ReviewManagerFactory.create(BaseApplication.instance.applicationContext)
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // On failure this stays null, so attach uses up its retries and then calls onDone.
                reviewInfo = task.result
            }
            else {
                Logger.instance.log("Review flow request failed")
            }
        }
    }

    override fun attach(activity: Activity) {
        if (activity.isDestroyed || activity.isFinishing) {
            listener.onDone()
            return
        }
        val reviewInfo = this.reviewInfo ?: run {
            // Review info may still be loading; retry after a delay while attempts remain.
            if (retriesLeft > 0) {
                retriesLeft -= 1
                // The retry checks the activity's state again, since it may finish during the
                // two-second wait.
                Handler().postDelayed({
                    attach(activity)
                }, 2000L)
            }
            else {
                listener.onDone()
            }
            return
        }
        reviewManager?.launchReviewFlow(activity, reviewInfo)?.apply {
            addOnSuccessListener {
                Logger.instance.log("Launching in-app review dialog succeeded")
            }?.addOnFailureListener { e ->
                Logger.instance.log("Launching in-app review dialog failed ${e.printStackTrace()}")
            }?.addOnCompleteListener {
                // Runs after success or failure, so the listener is told once per launched flow.
                listener.onDone()
            }
        }
    }
}
