package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.biometryActivation.ui.BiometryActivationFragment
import obbezo.BiometryActivationViewModel

/**
 * The biometry activation's web page (BiometryActivationFragment's child): a web view that loads the address in its
 * arguments and hands the page the screen's navigation interface, through which the page leads on in the app.
 */
class WebViewFragment : Fragment() {
    companion object {
        /** A web page loading [url] (the argument's key is a hidden string). */
        fun newInstance(url: String) = WebViewFragment().apply { arguments = bundleOf("" to url) }
    }

    /** Runs [onForeground] on the page's view once [delay] milliseconds have passed. */
    fun showAfterDelay(delay: Long = 0L, onForeground: () -> Unit) {
        view?.postDelayed({ onForeground() }, delay)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // the interface's name in the page is a hidden string
            addJavascriptInterface(PageNavigation((requireParentFragment() as BiometryActivationFragment).viewModel), "")
            loadUrl(requireArguments().getString("").orEmpty())
        }

    /** The navigation interface the page calls: once the activation is done, the result screen opens. */
    class PageNavigation(private val viewModel: BiometryActivationViewModel) {
        @JavascriptInterface
        fun showResult() = viewModel.navigationDirections.postData(ActionOnlyNavDirections(R.id.BiometryActivationResultFragment), true)
    }
}
