/*
 * Shows the activation step of the push-notification onboarding and binds it to a Koin-provided
 * ActivationViewModel. When the view is created, the fragment starts watching the view model's
 * navigation directions, tied to the view lifecycle. On every resume, it builds an info state from
 * decoded labels plus a text looked up from the view model, then posts it.
 */
package de.garmerex.phototan.extendablepushnotification.activation

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.BaseBindingFragment
import app.ui.ActivationViewModel
import app.ui.ContainerBindable
import app.ui.ErrorLogger
import app.ui.ExtendablePushOnBoardingActivationBinding
import app.ui.LabelDecoder
import app.ui.Layouts
import app.ui.MessageDecoder
import app.ui.NavigateAction4
import app.ui.PseudoRandom
import app.ui.RandomSource
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.SeedState
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtendablePushOnBoardingActivationFragment : BaseBindingFragment<ContainerBindable, ExtendablePushOnBoardingActivationBinding>() {

	override val layoutId: Int = Layouts.extendablePushOnBoardingActivation

	/**
	 * Typed as ContainerBindable but created as ActivationViewModel; the delegate resolves it on
	 * first access.
	 */
	override val viewModel: ContainerBindable by viewModel<ActivationViewModel>()

	override fun bindViewModel(binding: ViewDataBinding, router: ContainerBindable) {
		// Sets the router on the fragment's own binding property; the binding parameter is not
		// used.
		this.binding.setViewModel(router)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; emissions go
		// to NavigateAction4, with ErrorLogger as the second handler.
		viewModel.navigationDirections
			.observe(viewLifecycleOwner, NavigateAction4(this), ErrorLogger)
	}

	override fun onResume() {
		super.onResume()

		val spacer = createEmpty()
		// toShort keeps only the low 16 bits of each combined Int, e.g. 0xF361 (62305) becomes
		// -3231.
		val url = viewModel
			.textFor(
				StringDecoder.decode(
					"",
					(SeedSource.seed() xor 0xF361).toShort(),
					(SeedSource.seed() xor 0xF18D).toShort()
				),
				TextDecoder.decode(
					"",
					(SeedState.seed() xor 0x91D6 xor SeedSource.seed()).toShort(),
					(SeedSource.seed() xor 0xDEFD).toShort()
				)
			)

		// Runs on every onResume, so the state is rebuilt each time the screen returns to the
		// foreground.
		postStateUpdate(
			spacer,
			updated = createInfo(
				LabelDecoder.decode("", (RandomSource.seed() xor 0xFDBF xor SeedGenerator.seed()).toShort()),
				MessageDecoder.decode("", (PseudoRandom.seed() xor 0xD493).toShort()),
				false,
				false,
				url
			)
		)
	}
}
