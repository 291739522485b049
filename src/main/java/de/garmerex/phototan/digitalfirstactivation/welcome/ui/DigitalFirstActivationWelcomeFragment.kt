/*
 * Shows the welcome page of the activation flow. Its view model is created by Koin from the
 * navigation arguments. Each resume posts a page-info state update with a screen name and title
 * decoded at runtime. View setup subscribes to navigation results and fills the headline view with
 * Compose content.
 */
package de.garmerex.phototan.digitalfirstactivation.welcome.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.BaseBindingFragment
import app.ui.CharCursor
import obbezo.CipherKeys
import obbezo.CodePointCodec
import app.ui.LayoutIds
import app.ui.LoginInput
import app.ui.LoginViewModel3
import app.ui.PageHeaderBinding3
import app.ui.PostLoginState
import obbezo.SaltSeed
import obbezo.StepSeed
import obbezo.TextDecoder
import app.ui.ThrowableLogger2 as ThrowableLogger
import app.ui.WelcomeNavigator
import app.ui.WelcomeScreenContent
import obbezo.setClickableContent as compose
import app.ui.observeResult

/**
 * Welcome screen of the digital first activation. Its content is drawn with Compose.
 */
class DigitalFirstActivationWelcomeFragment : BaseBindingFragment<PostLoginState, PageHeaderBinding3>() {

    internal val navArgs by navArgs<LoginInput>()

    override val layoutId = LayoutIds.welcomeLayout

    /**
     * Built on first access with the navigation arguments as its Koin parameter, so it must not be
     * read before the fragment's arguments are set.
     */
    override val viewModel: PostLoginState by viewModel<LoginViewModel3> { parametersOf(navArgs) }

    override fun bindViewModel(binding: ViewDataBinding, viewState: PostLoginState) {
        (this.binding as PageHeaderBinding3).setViewModel(viewState)
    }

    override fun onResume() {
        super.onResume()
        val pageInfo = createTanDetails()

        // Decode the screen name
        val nameKey = (StepSeed.value() xor (SaltSeed.value() xor 0x8f7afe91.toInt())).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = CodePointCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each position adds (2*seed + position) xor table entry (position modulo table size)
            // to the codec offset. For example, position 10 with an 8-entry table uses entry 2.
            val key = (nameKey + nameKey + nameLength) xor
                    CipherKeys.table[nameLength % CipherKeys.table.size].toInt()
            nameChars[nameLength] = codec.fromOffset(key + offset)
            nameLength++
        }
        val screenName = String(nameChars, 0, nameLength)

        val titleKey = (0x2bae xor StepSeed.value()).toShort()
        // Runs on every resume, so the page info is posted again each time the screen returns to
        // the foreground.
        postStateUpdate(pageInfo, updated = createInfo(screenName, TextDecoder.decode("", titleKey)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create Observer for subscription
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, WelcomeNavigator(this),
            onFailure = ThrowableLogger)

        (binding as PageHeaderBinding3).pageHeadline.compose {
            // The WelcomeScreenContent built for this fragment is invoked as the composable
            // content.
            WelcomeScreenContent(this)()
        }
    }
}
