package app.ui

import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The login view model (job 4), written from its closures: login number + PIN through [LoginService], then the
 * purpose check and the post-login route ([LoginDataSuccessHandler], [PostLoginPurposeMapper]); errors go to
 * [LoginErrorHandler].
 */
class LoginViewModel11 internal constructor(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val loginService: LoginService,
    @JvmField val challengeMapper: LoginNavigator2,
    @JvmField val phototanFactory: PurposeChecker,
    @JvmField val purpose: Purpose,
) : BaseViewModel(provider, errorMapper) {

    val uiStateFlow = MutableStateFlow(ConfigEntry(true, NoticeBanner(""), ""))

    @JvmField
    val isLoading = MutableLiveData(false)

    @JvmField
    val resetEvent = MutableLiveData<Unit?>()

    val openHelpEvent = MutableLiveData<Unit>()

    val message = MutableLiveData<String>()

    val inputValue = MutableLiveData<String>()

    fun showMessage(message: String) = this.message.postValue(message)

    fun setInputValue(value: String) = inputValue.postValue(value)

    fun login(loginNumber: String, pin: String) {
        val postLoginData = Ref.ObjectRef<PostLoginData>()
        isLoading.value = true
        val disposable = loginService.login(loginNumber, pin)
            .subscribeOn(Schedulers.io())
            .flatMap { data -> LoginDataSuccessHandler(postLoginData, this).invoke(data) as PurposeSingle }
            .flatMap { purpose -> PostLoginPurposeMapper(this, postLoginData).invoke(purpose) as DirectionsSingle }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorFlagResetter(this))
            .subscribe({ directions ->
                isLoading.value = false
                navigationDirections.postData(directions)
            }, LoginErrorHandler(this, postLoginData))
        addDisposable(disposable)
    }
}

private typealias PurposeSingle = io.reactivex.SingleSource<Purpose>
private typealias DirectionsSingle = io.reactivex.SingleSource<androidx.navigation.NavDirections>
