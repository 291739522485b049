/*
 * Builds a URL in the view model from two strings recovered at runtime and shows it in a
 * WebViewFragment in the child container. It then sends the view model's navigation directions to
 * a BiometryNavigationLambda, with ErrorLogger as the error handler. The web view fragment must be
 * created before the observer is registered, because the lambda is built around that same
 * instance.
 */
package de.garmerex.phototan.biometryActivation.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import obbezo.BiometryActivationFragmentArgs
import obbezo.BiometryActivationViewModel
import app.ui.BiometryNavigationLambda
import app.ui.CharCursor
import app.ui.Codec
import app.ui.ErrorLogger
import app.ui.PseudoRandom
import app.ui.RandomSource2
import app.ui.ResourceIds13
import app.ui.ResourceIds22
import app.ui.SeedGenerator
import app.ui.SeedGenerator2
import app.ui.WebViewFragment
import app.ui.StringDecoder
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment taking care of biometry activation. Will load a website and provide the navigation interface
 * so that the website can navigate through the app.
 */
class BiometryActivationFragment : BaseBindingFragment<BiometryActivationViewModel, ViewDataBinding>() {
    override val layoutId = ResourceIds13.biometryActivationLayout

    override val viewModel: BiometryActivationViewModel by viewModel()

    private val args by navArgs<BiometryActivationFragmentArgs>()

    override fun bindViewModel(binding: ViewDataBinding, viewModel: BiometryActivationViewModel) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        // Decodes an obfuscated string literal character by character
        val decodeKey = (SeedGenerator2.key() xor 0xbee99907.toInt() xor SeedGenerator.key()).toShort()
        val encoded = CharCursor("")
        val decoded = IntArray("".length)
        var index = 0
        while (encoded.hasNext()) {
            val codePoint = encoded.next()
            val codec = Codec.forChar(codePoint)
            // Each character is turned into a number by its codec, shifted by the base key plus
            // its position, and turned back, so the same input character gives different output at
            // different positions.
            decoded[index] = codec.encode(codec.decode(codePoint) + (decodeKey + index))
            index++
        }
        val secondKey = RandomSource2.key() xor 0x42fb99e8
        // The second argument is recovered by StringDecoder using two Short parameters derived
        // from further key sources.
        val url = viewModel.buildUrl(
            String(decoded, 0, index),
            StringDecoder.decode(
                "",
                (secondKey xor PseudoRandom.key()).toShort(),
                (0x1514 xor PseudoRandom.key()).toShort()
            )
        )
        val webviewFragment = WebViewFragment.newInstance(url)

        // Because this uses replace, any fragment already in the container is swapped out, so a
        // recreated view does not leave an earlier web view stacked under the new one.
        childFragmentManager
            .beginTransaction()
            .replace(ResourceIds22.container, webviewFragment)
            .commit()

        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            BiometryNavigationLambda(webviewFragment, this),
            ErrorLogger
        )
    }
}
