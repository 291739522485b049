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
import app.ui.PageHeaderBinding
import app.ui.PostLoginState
import obbezo.SaltSeed
import obbezo.StepSeed
import obbezo.TextDecoder
import obbezo.ThrowableLogger
import app.ui.WelcomeNavigator
import app.ui.WelcomeScreenContent
import obbezo.setClickableContent as compose
import app.ui.observeResult

/**
 * Welcome screen of the digital first activation. Its content is drawn with Compose.
 */
class DigitalFirstActivationWelcomeFragment : BaseBindingFragment<PostLoginState>() {

    private val navArgs by navArgs<LoginInput>()

    override val layoutId = LayoutIds.welcomeLayout

    override val viewModel: PostLoginState by viewModel { parametersOf(navArgs) }

    override fun bindViewState(binding: ViewDataBinding, viewState: PostLoginState) {
        (this.binding as PageHeaderBinding).viewModel = viewState
    }

    override fun onResume() {
        super.onResume()
        val pageInfo = screenInfo()

        // Decode the screen name
        val nameKey = (StepSeed.value() xor (SaltSeed.value() xor 0x8f7afe91.toInt())).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = CodePointCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            val key = (nameKey + nameKey + nameLength) xor
                    CipherKeys.table[nameLength % CipherKeys.table.size].toInt()
            nameChars[nameLength] = codec.fromOffset(key + offset)
            nameLength++
        }
        val screenName = String(nameChars, 0, nameLength)

        val titleKey = (0x2bae xor StepSeed.value()).toShort()
        updateScreen(pageInfo, details = screenDetails(screenName, TextDecoder.decode("", titleKey)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create Observer for subscription
        viewModel.getState().observeResult(viewLifecycleOwner, WelcomeNavigator(this),
            onErrorFunction = ThrowableLogger)

        (binding as PageHeaderBinding).pageHeadline.compose {
            WelcomeScreenContent(viewModel)
        }
    }
}
