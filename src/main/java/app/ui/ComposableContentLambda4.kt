/*
 * Adapts a marketing state, a flag and two callbacks into a composable lambda that renders
 * CardSection with them, passing enabled as isLandscape.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda4(val state: MarketingState, val enabled: Boolean, val onPrimary: () -> Unit, val onSecondary: () -> Unit) : @Composable () -> Unit {
	@Composable private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		// The divisor comes from the runtime seed, so which ids reach CardSection is only known at
		// run time.
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4018 -> {
				CardSection(
				currentPage = state, 
				isLandscape = enabled, 
				navigateToLogin = onPrimary, 
				nextOrFinalAction = onSecondary
				)
				return Unit
			}
		}
		return null
	}

	@Composable override fun invoke() { dispatchCase(643272) }
	@Composable fun dispatch(id: Int, vararg args: Any?) { return dispatchCase(id, *args) as Unit }
}
