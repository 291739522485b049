package com.garmerex.photoTAN

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.OneShotLiveData
import app.ui.PhotoTanErrorMapper
import app.ui.StatusListener
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model of the scan screen: the camera preview reports to it the code it decoded (decodeResult) or its error
 * (status).
 */
class CrontoScanViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), StatusListener {

    /** The preview's last error. */
    val status = MutableLiveData<Throwable>()

    /** Where the screen goes next. */
    val actionEvent = MutableLiveData<NavDirections>()

    /** The snack bar's message and its trigger. */
    val message = MutableLiveData<String>()
    val messageTrigger = MutableLiveData<Unit>()

    private val scanResult = OneShotLiveData.create<String>()
    private val decodeResult = OneShotLiveData.create<String>()

    fun scanResult(): OneShotLiveData<String> = scanResult

    /** The decoded code's text. */
    fun decodeResult(): OneShotLiveData<String> = decodeResult

    override fun report(report: String, what: Int) {
        decodeResult.postData(report, true)
    }

    override fun onError(error: Throwable) {
        status.postValue(error)
    }
}
