/*
 * Renders the alias onboarding screen in Compose from the view model's state, with the skip and
 * return callbacks wired to the view model. Once the view exists, it observes navigation results,
 * the save-enabled flag and completion. Success navigates only while the fragment is attached, and
 * failure or completion finishes the activity. A consumed result or a canSave change rebuilds two
 * dialog entries, whose titles and texts are produced at runtime from seed values and then posted,
 * primary first, through postStateUpdate.
 */
package de.garmerex.phototan.activationIdAlias.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.AccountCardContent
import app.ui.AliasOnboardingFragmentArgs
import app.ui.AliasOnboardingViewModel
import app.ui.BaseComposeFragment
import app.ui.CharCodec
import app.ui.CharCursor
import app.ui.CharSeed
import app.ui.DispatchSeed
import app.ui.LabelSeed
import app.ui.OffsetSeed
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TextSeed
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivationIdAliasOnboardingFragment : BaseComposeFragment<AliasOnboardingViewModel>() {

    override val viewModel: AliasOnboardingViewModel by viewModel { parametersOf(args) }

    internal val args by navArgs<AliasOnboardingFragmentArgs>()

    @Composable
    override fun content() {
        // collectAsState makes this content recompose whenever uiState emits a new value.
        val uiState = viewModel.uiState.collectAsState().value

        AccountCardContent(
            uiState,
            { viewModel.skipOnboarding() },
            viewModel::onReturnClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationDirections.observeResult(
            lifecycleOwner = viewLifecycleOwner,
            onSuccess = { directions -> if (isAdded) view.findNavController().navigate(directions) },
            onFailure = { activity?.finish() },
            onConsumed = { showAliasDialog(false) }
        )

        // Each emission rebuilds both entries, and only the secondary entry's enabled flag depends
        // on the value.
        viewModel.canSave.observe(viewLifecycleOwner) { canSave -> showAliasDialog(canSave) }
        viewModel.isCompleted.observe(viewLifecycleOwner) { activity?.finish() }
    }

    private fun showAliasDialog(secondaryEnabled: Boolean) {
        // Texts are stored encoded and decoded at runtime.
        val firstShift = (TextSeed.value() xor 0x3512).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val char = firstCursor.next()
            val codec = CharCodec.of(char)
            firstCodes[firstLength] = codec.fromCode(codec.toCode(char) - (firstShift.toInt() xor firstLength))
            firstLength++
        }
        val firstTitle = String(firstCodes, 0, firstLength)
        // This text goes through TextDecoder, with a key derived from LabelSeed.
        val firstText = TextDecoder.decode("", (LabelSeed.value() xor 0xA34A).toShort())
        // The primary entry always passes true then false as its last two flags. The secondary
        // entry passes secondaryEnabled then true.
        val primaryAction = createInfo(firstTitle, firstText, true, false)

        val secondShift = (CharSeed.value() xor 0x8D77).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val char = secondCursor.next()
            val codec = CharCodec.of(char)
            // Here the offset is added rather than subtracted: secondShift plus the index.
            secondCodes[secondLength] = codec.fromCode(secondShift + secondLength + codec.toCode(char))
            secondLength++
        }
        val secondTitle = String(secondCodes, 0, secondLength)

        val thirdKey = TextSeed.value() xor 0x234E0069
        val thirdStepKey = OffsetSeed.value() xor 0x0F2D740A
        // Both the shift and the step combine OffsetSeed by xor with a derived key. The per-index
        // offset below is (index * thirdStep) xor thirdShift, added to the code.
        val thirdShift = (OffsetSeed.value() xor thirdKey).toShort()
        val thirdStep = (OffsetSeed.value() xor thirdStepKey).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val char = thirdCursor.next()
            val codec = CharCodec.of(char)
            thirdCodes[thirdLength] =
                codec.fromCode(((thirdLength * thirdStep) xor thirdShift.toInt()) + codec.toCode(char))
            thirdLength++
        }
        val secondText = String(thirdCodes, 0, thirdLength)
        val secondaryAction = createInfo(secondTitle, secondText, secondaryEnabled, true)

        // The primary entry is passed positionally, and the secondary entry as the named updated
        // argument.
        postStateUpdate(primaryAction, updated = secondaryAction)
    }

    companion object {
        @JvmField
        val DEPRECATED_VALUE: String = StringDecoder.decode("", (DispatchSeed.value() xor 0xD501).toShort())
    }
}
