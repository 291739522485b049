/*
 * Shows the welcome step of the push-notification onboarding, backed by the same
 * ActivationViewModel type as the activation step. Navigation directions are observed for the
 * view's lifetime and passed to WelcomeNavigateAction. Navigating up ends the process. On each
 * resume, the fragment decodes a key and a fallback text and posts them as the visualization info.
 */
package de.garmerex.phototan.extendablepushnotification.welcome

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.BaseBindingFragment
import app.ui.CaptionDecoder
import app.ui.CharCursor
import app.ui.Codec
import app.ui.ActivationViewModel
import app.ui.ContainerBindable
import app.ui.EntropySource
import app.ui.ExtendablePushOnBoardingWelcomeBinding
import app.ui.KeyTable
import app.ui.Layouts
import app.ui.PseudoRandom
import app.ui.ExceptionLogger
import app.ui.WelcomeNavigateAction
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtendablePushOnBoardingWelcomeFragment : BaseBindingFragment<ContainerBindable, ExtendablePushOnBoardingWelcomeBinding>() {

	override val viewModel: ContainerBindable by viewModel<ActivationViewModel>()

	override val layoutId: Int = Layouts.extendablePushOnBoardingWelcome

	override fun bindViewModel(binding: ViewDataBinding, router: ContainerBindable) {
		this.binding.setViewModel(router)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.navigationDirections
			.observeResult(viewLifecycleOwner, WelcomeNavigateAction(this), ExceptionLogger)
	}

	override fun navigateUpOrFinish() {
		// Leaving the welcome screen closes the app
		System.exit(0)
	}

	override fun onResume() {
		super.onResume()

		val key = CaptionDecoder.decode("", (PseudoRandom.seed() xor 0xC9CC).toShort())

		// Decode the obfuscated detail text character by character
		val stepSeed = PseudoRandom.seed() xor 0xB000
		// offset and step are truncated to Short, but are widened back to Int in the mask
		// arithmetic.
		val offset = (EntropySource.seed() xor 0x925).toShort()
		val step = (stepSeed xor EntropySource.seed()).toShort()
		// Sized to the input's char count; each loop pass writes one slot, so only the first index
		// entries are meaningful.
		val codePoints = IntArray("".length)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val current = cursor.next()
			val codec = Codec.of(current)
			// Keys cycle by modulo; for example, index 3 with two keys uses KEYS[1], and with step
			// 5 and offset 2 the mask is KEYS[1] xor 17.
			val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + offset)
			// Subtracting the mask reverses the per-position shift, and the codec maps the
			// resulting code back to a character value.
			codePoints[index] = codec.fromCode(codec.toCode(current) - mask)
			index++
		}

		// Only the first index code points are turned into the fallback string.
		postStateUpdate(
			updated = createInfo(
				visualizationKey = key,
				visualizationFallback = String(codePoints, 0, index)
			))
	}
}
