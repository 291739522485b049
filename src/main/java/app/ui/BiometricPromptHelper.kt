/*
 * Shows a BiometricPrompt from a fragment. Its title, description and negative button text come
 * from strings looked up in the view model, and one shared default text replaces any lookup that
 * comes back empty. The public entry point forwards to dispatchPrompt. That method builds the
 * PromptInfo, picks the allowed authenticators from the credential flag and the SDK version, and
 * starts authentication with a BiometryAuthCallback wrapping the same view state.
 */
package app.ui

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Helper class that displays a [BiometricPrompt] with a biometric login flow.
 */
object BiometricPromptHelper {

    const val MODE_DEFAULT = 0
    const val MODE_ALTERNATE = 1

    fun showBiometricPrompt(fragment: Fragment, viewState: ViewStateCallbacks, showCredentialButton: Boolean) {
        dispatchPrompt(fragment, viewState, showCredentialButton)
    }

    private fun dispatchPrompt(fragment: Fragment, viewState: ViewStateCallbacks, showCredentialButton: Boolean) {
        // The cast throws ClassCastException if the callbacks object is not a BaseViewModel.
        val state = viewState as BaseViewModel
        // Decodes the lookup key of the title
        val titleShift = (KeySeedDelta.value() xor 0x74b).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (titleShift + index))
            index++
        }
        // A missing or empty lookup result becomes null, so the fallback text takes its place.
        val resolvedTitle = resolveString(state, String(codes, 0, index)).takeUnless { it.isNullOrEmpty() }
        val fallback = TextDecoder.decode("\n", (KeySeedEta.value() xor 0x4618).toShort())
        val title = resolvedTitle ?: fallback
        val credentialMode = resolveString(state, DualKeyDecoder.decode("",
                (KeySeedBeta.value() xor 0x67af).toShort(),
                (KeySeedBeta.value() xor 0x16e4).toShort())).takeUnless { it.isNullOrEmpty() }
                ?: fallback
        val cancelKeyMask = KeySeedEpsilon.value() xor 0x70854d08
        val cancelMode = resolveString(state, MixedKeyDecoder.decode("",
                (KeySeedAlpha.value() xor -0x103d).toShort(),
                (KeySeedAlpha.value() xor cancelKeyMask).toShort())).takeUnless { it.isNullOrEmpty() } ?: fallback
        val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).run {
            // Above API 29 with the credential button requested, only the authenticators are set,
            // and no description or negative button text is added.
            if(showCredentialButton && SdkVersionProvider.INSTANCE.sdkVersion() > 29) {
                setAllowedAuthenticators(KeySeedGamma.value() xor 0x42fb7a38)
            } else {
                setDescription(credentialMode)
                setNegativeButtonText(cancelMode)
                val credentialAuthenticators = KeySeedEpsilon.value() xor 0x8f7adadb.toInt()
                // Without the credential button, only strong biometrics are allowed.
                setAllowedAuthenticators(if(showCredentialButton) credentialAuthenticators else BIOMETRIC_STRONG)
            }
            // A passive biometric match then succeeds without an extra confirmation tap.
            setConfirmationRequired(false)
            build()
        }
        BiometricPrompt( fragment, ContextCompat.getMainExecutor(fragment.requireContext()), BiometryAuthCallback(viewState) ).authenticate(info)
    }

    /**
     * Returns the text of the first item found for the key, or an empty string when there is none.
     */
    private fun resolveString(viewModel: BaseViewModel, key: String) = viewModel.itemsFor(StringDecoder5.decodeText("", (KeySeedAlpha.value() xor -0x35c4).toShort()), key).firstOrNull()?.text ?: ""
}
