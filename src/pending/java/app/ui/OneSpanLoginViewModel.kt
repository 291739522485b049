/*
 * When the view model is created, it runs the OneSpan work for its purpose, then picks the next
 * screen and posts it to navigationDirections. The OneSpan work fetches a challenge, activates the
 * model, checks installation and stores the model. The next screen depends on the account
 * activation check and whether notifications are enabled. Any failure in that chain goes to
 * handleError, which either switches to the photoTAN UI or shows a formatted message through the
 * message LiveData.
 */
package app.ui

import android.content.Context
import android.text.Spannable

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.Purpose

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class OneSpanLoginViewModel(
    errorMapperProvider: Provider<ContentRepository3>,
    activitySetup: OneSpanRequest,
    photoTanRepository: PhotoTanErrorMapper,
    authService: AuthService,
    transactionChecker: TransactionChecker,
    onespanService: OneSpanLoginService,
    context: Context,
    private val oneSpanRepository: OneSpanRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val accountLookup: AccountLookup,
    private val loginNavigator: LoginNavigator,
    private val notificationManager: NotificationManagerCompat
) : BaseViewModel(errorMapperProvider, photoTanRepository), OneSpanLoginFragmentViewModel {

    // dependency injection
    private val authService = authService;
    private val transactionChecker = transactionChecker
    private val onespanService = onespanService
    private val context = context
    private val activitySetup = activitySetup
    private val photoTanRepository = photoTanRepository
    /**
     * Read once at construction; init chooses its work from this value.
     */
    private val purpose: Purpose = activitySetup.purpose

    // internal
    private val messageLiveData = MutableLiveData<CharSequence>()
    private val stateEvents = SingleEventLiveData<String>()

    override val stateLiveData: LiveData<String>
        get() = stateEvents

    override val message: LiveData<CharSequence>
        get() = messageLiveData


    init {
        showMessage("")
        // CheckOnly and OneSpanRegister both run confirmModel on their own model; any other
        // purpose fails at once with a OneSpanException, so no directions are fetched.
        val onespanWork = when (purpose) {
            is CheckOnly -> confirmModel(purpose.model)
            is OneSpanRegister -> confirmModel(purpose.model)
            else -> Completable.error(OneSpanException(""))
        }

        // the purpose specific work runs first, afterwards the next screen is resolved
        addDisposable(onespanWork
            .andThen(getDirections())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it) }
            .subscribeSingle(navigationDirections))


    }

    //////////////////////////////////////////////
    // fetching photochallenge
    //
    private fun confirmModel(model: OneSpanModel): Completable {
        // Fetch, activate and verify run in sequence: the challenge for the model's code goes to
        // activate, and the model that activate emits is verified and stored.
        return authService
            .fetchChallenge(model.code)
            .flatMap { challenge -> onespanService.activate(model, challenge) }
            .flatMapCompletable { verifyModel(it) }
    }

    //////////////////////////////////////////////
    // checking photochallenge
    //
    private fun verifyModel(model: OneSpanModel): Completable {
        // The install check result is stored together with the model, and the Completable finishes
        // only when storing finishes.
        return transactionChecker.checkInstalled(model.code)
            .flatMapCompletable { isInstalled -> oneSpanRepository.storeModel(model, isInstalled) }
    }

    //////////////////////////////////////////////
    // errors
    //
    private fun handleError(throwable: Throwable) {
        var isHandled = false
        // Only a OneSpanException carries an errorCode for the mapper; when the mapped error has
        // no text, the flow switches to the photoTAN UI with the current loginFlow instead of
        // showing a message.
        if (throwable is OneSpanException) {
            val error = photoTanRepository.mapError(throwable.errorCode)
            if (error.text == "") {
                navigationDirections.post(
                    OneSpanLoginFragmentDirections.actionSwitchToPhotoTanUi(activitySetup.loginFlow, true)
                )
                isHandled = true
            }
        }
        if (!isHandled) {
            // All other errors go to reportError, which receives showMessage as its display
            // callback.
            reportError(throwable, ::showMessage)
        }
    }

    private fun getDirections(): Single<NavDirections> {
        // The activation status value is not used; the check only gates navigation, so its failure
        // skips both screens and reaches handleError.
        return accountRepository.checkActivationStatus()
            .flatMap {
                // Enabled notifications lead to the PUK screen; otherwise the notifications screen
                // is shown first.
                if (notificationManager.areNotificationsEnabled()) {
                    Single.just(OneSpanLoginFragmentDirections.actionSwitchToPuk())
                } else
                    Single.just(OneSpanLoginFragmentDirections.actionSwitchToNotifications())
                        .observeOn(AndroidSchedulers.mainThread())
            }
    }

    private fun resolveNavigation(value: String) {
        userRepository.checkAvailability()
            .map { isAvailable -> loginNavigator.resolveDirections(value, isAvailable) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(navigationDirections)
    }

    private fun showMessage(message: String) {
        val textParts = getTextParts("", message)
        val formattedString: Spannable = LinkTextFormatter.formatText(context, textParts)
        // postValue lets this run from any thread, as init and the error path both call it.
        messageLiveData.postValue(formattedString)
    }

}
