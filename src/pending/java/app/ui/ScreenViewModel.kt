package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface ScreenViewModel : PhotoTanRouter {
    fun getUiStateFlow(): StateFlow<ViewState>

    fun getEvents(): LiveData<Unit>

    override fun dispatch(methodId: Int, vararg args: Any?): Any?

    fun reload()

    fun onConfirm()

    override fun dismiss()
}
