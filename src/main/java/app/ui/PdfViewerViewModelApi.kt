/*
 * Declares the PDF viewer screen's view model surface. Page, zoom, rotation, bookmark, search,
 * share, print and signature actions are fire-and-forget commands. Page state is exposed as a
 * StateFlow, while loading, error and title are LiveData streams for the UI to observe.
 */
package app.ui

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.StateFlow

/**
 * View model contract of the PDF viewer screen, combining the sub-interfaces it builds on.
 */
public interface PdfViewerViewModelApi :
    PhotoTanRouter,
    TanViewModelApi,
    AccountSelectionViewModel2,
    Dispatchable5,
    ViewStateCallbacks {

    fun onPageNext()

    fun onPagePrevious()

    fun setNightMode(enabled: Boolean)

    fun onZoomIn()

    fun onZoomOut()

    fun onFitWidth()

    val pageState: StateFlow<PaymentOrder>

    fun clearError()

    val loadingLiveData: LiveData<Boolean>

    fun onLoadingClose()

    val isErrorLiveData: LiveData<Boolean>

    /**
     * Marked override, so at least one super-interface already declares this dispatch signature.
     */
    override fun dispatch(resourceId: Int, vararg args: Any?): Any?

    fun onPdfPathChanged(path: String)

    fun onShare()

    fun onPrint()

    fun onSearchOpen()

    fun onSearchClose()

    val titleLiveData: LiveData<String>

    fun onBookmarkAdd()
    fun onBookmarkRemove()
    fun onRotateLeft()
    fun onRotateRight()
    fun onDocumentClose()
    fun onSignatureStart()
}
