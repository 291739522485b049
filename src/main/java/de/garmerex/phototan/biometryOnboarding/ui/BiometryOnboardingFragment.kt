/*
 * Shows a biometric setup screen in Compose and wires it to its view model. On view creation it
 * builds two info items from text decoded at runtime, posts them as a state update, and then
 * observes loading and navigation events for the view's lifetime. The view model is created with
 * the fragment's navigation arguments. An activity result for request code 1 either clears the
 * view model or sends it to step 10.
 */
package de.garmerex.phototan.biometryOnboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.BiometricScreenState
import app.ui.BiometricSetupViewModel
import app.ui.CharCursor
import app.ui.Codec
import app.ui.ErrorLogger
import app.ui.FragmentParams
import app.ui.ItemRow
import app.ui.KeySource
import app.ui.PseudoRandom
import app.ui.RandomSource
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.ShortKeyDecoder
import app.ui.StringDecoder
import app.ui.TextUnmasker
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometryOnboardingFragment : BaseComposeFragment<BiometricScreenState>() {
    /**
     * Read lazily from the fragment's arguments the first time the view model factory asks for it.
     */
    internal val navArgs: FragmentParams by navArgs()

    /**
     * Koin builds a BiometricSetupViewModel and exposes it as BiometricScreenState, passing
     * navArgs as its constructor parameter.
     */
    override val viewModel: BiometricScreenState by viewModel<BiometricSetupViewModel>(parameters = { parametersOf(navArgs) })

    @Composable
    override fun content() {
        // collectAsState makes the row recompose whenever uiState emits a new value.
        ItemRow(viewModel.uiState.collectAsState().value, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obfuscated string literals are decoded at runtime
        val firstMask = RandomSource.value() xor 0x0508668c
        // toShort keeps only the low 16 bits, so for example 0x12345678 becomes 0x5678.
        val firstKey = (KeySource.value() xor firstMask).toShort()
        // Sized to the source length, while firstIndex counts the slots actually written, so the
        // String below uses only filled entries.
        val firstCodePoints = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.next()
            val codec = Codec.forCodePoint(c)
            val offset = codec.toOffset(c)
            // Each code point is mapped to an offset by its codec, shifted by twice the key plus
            // its position, and mapped back by the same codec.
            firstCodePoints[firstIndex] = codec.fromOffset(firstKey + firstKey + firstIndex + offset)
            firstIndex++
        }
        val firstItemText = String(firstCodePoints, 0, firstIndex)
        val firstItem = createInfo(
            firstItemText,
            ShortKeyDecoder.decode("", (SeedSource.value() xor 0x1e53).toShort()),
            primary = false
        )

        val secondKey = (PseudoRandom.value() xor 0x7e48).toShort()
        val secondCodePoints = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val codec = Codec.forCodePoint(c)
            val offset = codec.toOffset(c)
            // This loop subtracts three times the key plus the position instead of adding, so it
            // pairs with a different encoding.
            secondCodePoints[secondIndex] = codec.fromOffset(offset - (secondKey + secondKey + secondKey + secondIndex))
            secondIndex++
        }
        val secondItemText = String(secondCodePoints, 0, secondIndex)
        val secondItem = createInfo(
            secondItemText,
            TextUnmasker.decode(
                "",
                (PseudoRandom.value() xor 0x7241).toShort(),
                (PseudoRandom.value() xor 0x28f5).toShort()
            )
        )

        // The first item goes in the leading position and the second is passed as updated.
        postStateUpdate(
            firstItem,
            updated = secondItem,
        )
        // Tying both observers to viewLifecycleOwner stops delivery when the view is destroyed,
        // not when the fragment is.
        viewModel.loading.observe(viewLifecycleOwner) { observeLoading(it) }
        viewModel.navigationDirections.observe(viewLifecycleOwner, ::navigateTo, ErrorLogger)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored here.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onClear()
            } else {
                // Any result other than RESULT_OK, including a cancel, moves the view model to
                // step 10.
                viewModel.onStep(10)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes these as plain static fields to Java, and they must be assigned exactly
         * once in the init block below.
         */
        @Deprecated("Deprecated")
        @JvmField
        val placeholder: String

        @Deprecated("Deprecated")
        @JvmField
        val alternativePlaceholder: String

        init {
            // Obfuscated string literals are decoded at runtime
            val key = (SeedGenerator.value() xor -0x760c).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = Codec.forCodePoint(c)
                val offset = codec.toOffset(c)
                // Same scheme as the fragment loops, but with three times the key.
                codePoints[index] = codec.fromOffset(key + key + key + index + offset)
                index++
            }
            placeholder = String(codePoints, 0, index)

            val secondMask = SeedState.value() xor 0x411608bd
            alternativePlaceholder = StringDecoder.decode(
                "",
                (PseudoRandom.value() xor 0x5b57).toShort(),
                (PseudoRandom.value() xor secondMask).toShort()
            )
        }
    }
}
