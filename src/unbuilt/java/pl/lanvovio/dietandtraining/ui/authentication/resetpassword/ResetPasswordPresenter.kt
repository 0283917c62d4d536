package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import api.operations.AuthPasswordResetMutation
import api.operations.ResourceIds
import apollo.ApolloClient
import app.android.mainScheduler
import app.events.Flow
import app.graphql.toFlow
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import app.network.awaitResult
import app.progress.ProgressView
import app.rx.addTo
import app.rx.subscribeBy
import app.schedulers.ioScheduler
import disposables.CompositeDisposable
import disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.function.ValueCombiner

class ResetPasswordPresenter @Inject constructor(
    private val apolloClient: ApolloClient,
    private val compositeDisposable: CompositeDisposable,
) : BasePresenter<ResetPasswordPresenter.ResetPasswordView>() {

    /**
     * The returned subscription is also added to the shared disposable, so callers need not keep
     * it.
     */
    fun requestPasswordReset(email: String): Disposable =
        apolloClient
            .mutation(AuthPasswordResetMutation(email))
            .awaitResult()
            .toFlow()
            // the response is passed on no sooner than the first tick, two seconds later
            .zipWith(
                Flow
                    .interval(2000L,
                        TimeUnit.MILLISECONDS),
                ValueCombiner { response, _ -> response })
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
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
                            // nothing is done and the button keeps showing progress.
                            when {
                                asBasicMutationSuccess != null -> {
                                    // Only code 200 counts as success; any other success code is
                                    // ignored.
                                    if (asBasicMutationSuccess.code == 200) {
                                        view?.hideProgress()
                                        view?.showSuccessMessage()
                                    }
                                }
                                // A 422 validation result is reported to the user as an email that
                                // was not found.
                                asValidationException != null -> if (asValidationException.code == 422) {
                                    view?.resetSendButton()
                                    view?.showError(ResourceIds.emailNotFoundError)
                                }
                            }
                        }
                },
            )
            .addTo(compositeDisposable)

    interface ResetPasswordView : PageView, ProgressView {
        fun showError(resId: Int)
        fun showSuccessMessage()
    }
}
