package com.garmerex.photoTAN

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.Destination
import app.ui.OneShotLiveData
import app.ui.PhotoTanErrorMapper
import app.ui.SingleEventLiveData
import app.ui.StatusListener
import app.ui.TanViewModelApi
import app.ui.TransactionDirection
import app.ui.TransactionFactory
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the scan screen: the camera preview reports to it the code it decoded (decodeResult) or its error
 * (status).
 */
class CrontoScanViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val transactionFactory: TransactionFactory,
) : BaseViewModel(provider, errorMapper), StatusListener, TanViewModelApi {

    /** The preview's last error. */
    val status = MutableLiveData<Throwable>()

    /** Where the screen goes next (once: a view created again does not lead on again). */
    val actionEvent = SingleEventLiveData<NavDirections>()

    /** The snack bar's message and its trigger (once: a view created again does not show it again). */
    val message = MutableLiveData<String?>()
    val messageTrigger = SingleEventLiveData<Unit>()

    private val scanResult = OneShotLiveData<String>(isDataOneShot = true)
    private val decodeResult = OneShotLiveData<String>(isDataOneShot = true)

    fun scanResult(): OneShotLiveData<String> = scanResult

    /** The decoded code's text. */
    fun decodeResult(): OneShotLiveData<String> = decodeResult

    /**
     * A decoded transaction code goes to the transaction screen with its data and TAN; a code that can't be read or
     * is no transaction gives the screen's error message as the scan's result.
     */
    fun handleScanResult(text: String) {
        try {
            val message = ScanMessage.decode(text)
            if (message.type != ScanMessage.TYPE_TRANSACTION) throw IllegalArgumentException("no transaction code")
            actionEvent.setValue(TransactionDirection(transactionFactory.create(message, null)))
        } catch (e: Exception) {
            handleError(e, { scanResult.postData(it) }, {})
        }
    }

    override fun report(report: String, what: Int) {
        decodeResult.postData(report, true)
    }

    override fun onError(error: Throwable) {
        status.postValue(error)
    }

    /** The snack bar: each trigger shows the message. */
    override fun closeEvents(): LiveData<Unit> = messageTrigger

    override fun observeState(): StateFlow<Destination> = MutableStateFlow(Destination(path = message.value.orEmpty()))

    override fun messageLiveData() = message

    override fun enabledLiveData(): LiveData<Boolean> = messageTrigger.map { true }
}
