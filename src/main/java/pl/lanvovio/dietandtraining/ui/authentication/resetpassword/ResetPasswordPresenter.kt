/*
 * Sends the password-reset mutation through Apollo as an Rx stream and maps its single response to
 * calls on the attached view. The request runs on the io scheduler and results arrive on the main
 * thread, so the view callbacks can touch widgets directly. Every failure path resets the send
 * button before it shows an error, while the success path calls hideProgress before the message.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import api.operations.AuthPasswordResetMutation
import api.operations.ResourceIds
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import app.progress.ProgressView
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(
    private val apolloClient: ApolloClient,
    private val compositeDisposable: CompositeDisposable,
) : BasePresenter<ResetPasswordPresenter.ResetPasswordView>() {

    /**
     * The returned subscription is also added to compositeDisposable, so it can be disposed
     * together with the others held there.
     */
    fun requestPasswordReset(email: String): Disposable =
        Rx2Apollo.single(apolloClient
            .mutation(AuthPasswordResetMutation(email)))
            .toObservable()
            // the response is passed on no sooner than the first tick, two seconds later
            .zipWith(
                Observable
                    .interval(2000L,
                        TimeUnit.MILLISECONDS),
                BiFunction { response, _ -> response })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.resetSendButton()
                    view?.showError(ResourceIds.genericError)
                },
                onComplete = {},
                onNext = { response ->
                    response
                        .data
                        ?.auth
                        ?.remindPassword
                        ?.apply {
                            // When the response holds no matching variant or an unexpected code,
                            // the button is reset and a generic error is shown.
                            when {
                                // Only code 200 counts as success; any other success code is
                                // treated as an error.
                                onBasicMutationSuccess?.code == 200 -> {
                                    // In the activity this re-enables the send button and restores
                                    // its label before the success message appears.
                                    view?.hideProgress()
                                    view?.showSuccessMessage()
                                }
                                // A 422 validation result is reported as an email that was not
                                // found.
                                onValidationException?.code == 422 -> {
                                    view?.resetSendButton()
                                    view?.showError(ResourceIds.emailNotFoundError)
                                }
                                else -> {
                                    view?.resetSendButton()
                                    view?.showError(ResourceIds.genericError)
                                }
                            }
                        }
                        ?: run {
                            view?.resetSendButton()
                            view?.showError(ResourceIds.genericError)
                        }
                },
            )
            .addTo(compositeDisposable)

    /**
     * Implemented by the activity. resetSendButton and hideProgress, which are called above, come
     * from PageView or ProgressView.
     */
    interface ResetPasswordView : PageView, ProgressView {
        fun showError(resId: Int)
        fun showSuccessMessage()
    }
}
