/*
 * On resume, processes the pending App2App request held in the state and turns it into a
 * navigation target. A session action runs first, then the caller is prepared and the transaction
 * submitted. After that, one of three flows is chosen: a flag screen, a push-TAN challenge, or an
 * app-to-app transaction request. The result is handed to a navigation lambda on the main thread,
 * and failures go to a logger. Each subscription is registered with the base view model through
 * addDisposable.
 */
package app.ui

import android.net.Uri
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Triple

class App2AppViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val state: App2AppState,
    val challengeSource: PushTanChallengeSource,
    val dispatcher: SwitchDispatcher,
    val pushTanPolicy: Dispatchable6,
    val challengeGateway: CompletionSource,
    val app2AppRepository: TransactionSubmitter,
    val activationRepository: PushTanChallengeHandler3,
    val eventTracker: PhotoTanErrorCallback,
    val flowCoordinator: AvailabilityChecker2,
    val featureToggles: BooleanStreamProvider,
    val sessionManager: AsyncActionProvider
) : BaseViewModel(provider, errorMapper), ImageUriSource {

    /**
     * While this is false and the feature toggle reports a change, chooseFlow routes to the flag
     * screen; once it is true, that branch is skipped.
     */
    var isDismissed = false

    /**
     * The same one-shot stream is exposed to observers through observeImageUris.
     */
    val navigationEvents: OneShotLiveData<Triple<Uri, AuthMethod, Boolean>> = OneShotLiveData.create()

    override fun observeImageUris(): OneShotLiveData<Triple<Uri, AuthMethod, Boolean>> {
        return navigationEvents
    }

    override fun onResume() {
        super.onResume()
        restoreState()
    }

    // Processes the pending App2App request held in the state
    private fun restoreState() {
        val app2App = state.app
        // With no stored request, nothing is subscribed and the error handler routes to the error
        // screen instead.
        if (app2App == null) {
            handleError(ErrorWithCode2(""), { navigateToError(this, it) }, { })
            return
        }

        // onErrorComplete means a failing session action does not stop the flow. Single.defer
        // delays chooseFlow, including its blockingGet, until subscription, so it runs on the io
        // scheduler.
        val disposable = sessionManager.execute().onErrorComplete()
            .andThen(Single.defer { chooseFlow(app2App) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ NavigateLambda4(this)(it) }, { ThrowableLogger4(this)(it) })
        addDisposable(disposable)
    }

    private fun chooseFlow(app2App: App2App): Single<NavDirections> {
        // The transaction is submitted only after the caller is prepared, and a failure in either
        // ends the whole chain before any flow runs.
        val preparation = challengeGateway.prepare(app2App.caller)
            .andThen(app2AppRepository.submitTransaction(app2App).observeOn(AndroidSchedulers.mainThread()))

        // The branches are checked in order: the flag screen wins over push TAN, and push TAN wins
        // over the dispatcher check.
        val flow: Single<NavDirections> = when {
            !isDismissed && featureToggles.hasChangeAt().blockingGet() -> {
                Single.just<NavDirections>(NavGraphDirections.actionFlag(true))
                    .doAfterSuccess(InvokeConsumer3(NavigationDismissHandler(this)))
            }

            app2App.isPushTan -> {
                // If the push-TAN policy is inactive, a push-TAN request fails with an error
                // instead of falling through to the app-to-app flow.
                if (pushTanPolicy.isActive6) {
                    challengeSource.fetchChallenge(false)
                        .doOnSuccess(Function1Invoker(ChallengeValidator2(this)))
                        .flatMap(RxFunctionAdapter(TanChallengeMapper(this, app2App)))
                } else {
                    Single.error<NavDirections>(ErrorWithCode2(""))
                }
            }

            dispatcher.isActive5() -> {
                createAppToAppFlow(this, app2App)
            }

            else -> {
                Single.error<NavDirections>(ErrorWithCode2(""))
            }
        }
        // The chosen flow is subscribed only after preparation completes.
        return preparation.andThen(flow)
    }

    /**
     * Builds the same chain as the push-TAN branch of chooseFlow.
     */
    private fun createPushTanFlow(app2App: App2App): Single<NavDirections> {
        if (pushTanPolicy.isActive6) {
            return challengeSource.fetchChallenge(false)
                .doOnSuccess(Function1Invoker(ChallengeValidator2(this)))
                .flatMap(RxFunctionAdapter(TanChallengeMapper(this, app2App)))
        }
        return Single.error<NavDirections>(ErrorWithCode2(""))
    }

    companion object {
        const val DEFAULT_FLAGS = 8

        @JvmStatic
        fun navigateToError(viewModel: App2AppViewModel, message: String) {
            // Posts error directions carrying the message to the base view model's navigation
            // stream.
            viewModel.navigationDirections.postData(ErrorChallengeDirections(message, null, null, true))
        }

        @JvmStatic
        fun createAppToAppFlow(viewModel: App2AppViewModel, app: App2App): Single<NavDirections> {
            val event = viewModel.eventTracker.createEvent("")
            // The approval button key is matched against ChallengeMapper entry names. If no name
            // matches, the challenge is built with a null key.
            return viewModel.activationRepository.requestTransaction(
                PushTanChallenge(
                    tanChallenge = app.challenge,
                    messageKeyApprovalButton = ChallengeMapper.entries.find { it.name == app.messageKeyApprovalButton }
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { ErrorDisplayLambda(viewModel, event, app)(it) }
                .flatMap(RxFunctionAdapter(App2AppTransactionMapper(app, viewModel, event)))
        }
    }
}
