package app.ui

import androidx.lifecycle.LiveData

/** The screen side of a [PhotoTanScreen]: its fields and actions. */
interface ScreenContract {
    fun observeRecipientName(): LiveData<String>
    fun observeReferenceNumber(): LiveData<String>
    fun observeAccountNumber(): LiveData<String>
    fun observeResetEvent(): LiveData<Unit>
    fun observeSubmitEvent(): LiveData<Unit>
    fun dismissDialog()
    fun onConfirmTransfer()
    fun onClose()
    fun onShown()
    fun forwardCall()
    fun submitCodes(tanCode: String, challengeCode: String)
}
