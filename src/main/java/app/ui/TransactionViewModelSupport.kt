package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.functions.Action
import kotlinx.coroutines.flow.update
import timber.log.Timber

// What TransactionViewModel and its fragment use.

/** A CMS text as section and key (CmsPreviewConfig). */
typealias CmsText = CmsPreviewConfig

/** Arguments of the app-to-app details sheet (Safe Args class; key "details", as App2AppDirectionsMapper puts it). */
data class DetailsArgs(val details: App2App) : NavArgs {
    val app2App: App2App get() = details

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsArgs =
            DetailsArgs(requireNotNull(BundleCompat.getParcelable(bundle, "details", App2App::class.java)))
    }
}

/** The decision reached the bank: clears the busy flags and returns to the caller's [redirectUrl]. */
class SignatureSentAction(private val viewModel: TransactionViewModel, private val redirectUrl: String?) : Action {
    override fun run() {
        viewModel.state.update { it.copy(urgent = false, verified = false) }
        redirectUrl?.let { viewModel.pendingResults.postData(LinkLauncher.INSTANCE.buildAppLink(it, null)) }
    }
}

typealias CancelSentAction = SignatureSentAction

/** The decision failed: clears the busy flags and hands the caller its error link. */
class SignatureErrorHandler(private val viewModel: TransactionViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
        viewModel.state.update { it.copy(urgent = false, verified = false) }
        TransactionViewModel.navigateToError(viewModel, viewModel.app2App)
    }
}

typealias CancelErrorHandler = SignatureErrorHandler
