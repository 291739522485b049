/*
 * Drives a transaction result screen. Construction decodes a stored result string into the current
 * name, then adjusts a state flow of notice texts that starts from the transaction's confirmation
 * content. Reset either posts that name to one of two text LiveData or, when no name exists,
 * navigates onward. Every public getter and setter calls dispatch, which reduces the id modulo
 * 8302 and passes unmatched keys to the base class.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.TransactionInfo

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TransactionDetailsViewModel(
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    successParams: SuccessParams,
    resultCallback: ObservableState<String>
) : BaseViewModel(contentRepository, errorMapper), TextStateHolder {

    private val isConfirmRequired: Boolean = successParams.isConfirmRequired
    private val transactionInfo: TransactionInfo? = successParams.transaction?.transactionInfo
    private val resultCallback: ObservableState<String> = resultCallback
    /**
     * Backing store for the current name; written by key 7817 and read by key 8113.
     */
    private var response: String? = null
    /**
     * When transactionInfo or a content field is null, a fixed fallback text is resolved instead.
     */
    private val uiState = MutableStateFlow(
        TransactionSuccessState(
            notice = NoticeBanner(
                header = resolveText("", transactionInfo?.confirmationHeaderTextCmsContent ?: ""),
                description = resolveText("", transactionInfo?.confirmationBodyTextCmsContent ?: "")
            ),
            notice2 = resolveText("", "")
        )
    )
    private val stateFlow = uiState.asStateFlow()

    /**
     * 298500 % 8302 = 7930, returning infoText; the other getters fold likewise: 290453 to 8185
     * (warningText), 348343 to 7961 (stateFlow), 16415 to 8113 (response).
     */
    override fun getNameLiveData(): LiveData<String> = dispatch(298500) as LiveData<String>

    override fun getErrorLiveData(): LiveData<String> = dispatch(290453) as LiveData<String>

    override fun getStateFlow(): StateFlow<TransactionSuccessState> = dispatch(348343) as StateFlow<TransactionSuccessState>

    override fun getCurrentName(): String? = dispatch(16415) as String?

    override fun reset(): Unit { dispatch(190691) }

    /**
     * 555749 % 8302 = 7817, the branch that stores the name.
     */
    override fun setCurrentName(name: String?): Unit { dispatch(555749, name) }

    private val infoText: MutableLiveData<String> = MutableLiveData("")
    private val warningText: MutableLiveData<String> = MutableLiveData("")

    init {
        var raw = resultCallback.get()
        // A null or empty stored value yields a null name; any failure, including an exception
        // unwrapped from the reflective call, falls back to the raw value.
        val decoded = try {
            if (raw.isNullOrEmpty()) null else {
                val helper = Class.forName("")
                val params = arrayOf<Any>(raw, 2)
                val m: Method = helper.getDeclaredMethod("", *arrayOf(Class.forName(""), Int::class.javaPrimitiveType))
                m.isAccessible = true
                val result = try {
                    m.invoke(null, *params)
                } catch (e: InvocationTargetException) {
                    throw e.cause ?: e
                }
                result as ByteArray?
            }?.let { String(it, Charset.forName("")) }
        } catch (e: Throwable) {
            // The undecoded value is kept when decoding fails.
            raw
        }
        setCurrentName(decoded)

        // On a custom page, a missing name swaps in a replacement notice, while a present name
        // switches the toolbar title to RESULT.
        if (transactionInfo?.confirmationPageCategory == ConfirmationCategory.CUSTOM_PAGE.code) {
            if (getCurrentName() == null) {
                uiState.update { it.copy(notice = NoticeBanner(resolveText("", ""), resolveText("", ""))) }
            } else {
                uiState.update { it.copy(toolbarTitle = ToolbarTitles.RESULT) }
            }
        }

        uiState.update {
            // notice2 depends on whether the decoding above produced a name.
            val text = if (getCurrentName() != null) "" else ""
            it.copy(notice2 = resolveText("", text))
        }
    }

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        // Ids are folded into the handler range before matching.
        val key = id % 8302
        return when (key) {
            7817 -> {
                response = args[0] as String?
                null
            }

            8113 -> response

            7961 -> stateFlow

            7930 -> infoText

            8185 -> warningText

            // Reset branch (190691 % 8302 = 8047): postValue lets this run off the main thread.
            8047 -> {
                val name = getCurrentName()
                if (name != null) {
                    if (name.contains("")) {
                        warningText.postValue(name)
                    } else {
                        infoText.postValue(name)
                    }
                    // Clears the stored result only after the name has been posted.
                    resultCallback.clear()
                } else {
                    // Without a name, the destination depends on whether confirmation was
                    // required.
                    if (isConfirmRequired) {
                        val args = ComposeDefaults.DEFAULT.actionData(null)
                        navigationDirections.postData(args, false)
                    } else {
                        val args = NavGraphDirections.actionSnackBar(false, null, false, true, null, null)
                        navigationDirections.postData(args, false)
                    }
                }
                null
            }

            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)
}
