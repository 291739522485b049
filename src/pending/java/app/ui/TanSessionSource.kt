package app.ui

import android.net.Uri
import kotlin.Triple
import kotlinx.coroutines.flow.StateFlow

interface TanSessionSource : DispatchBase {
    override fun dispatch(opcode: Int, vararg args: Any?): Any?

    fun observeState(): StateFlow<ConfirmationRequest?>
    fun pendingResults(): OneShotLiveData<Triple<Uri, AuthMethod, Boolean>>
}
