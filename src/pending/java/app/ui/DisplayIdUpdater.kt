package app.ui

import kotlinx.coroutines.delay

internal class DisplayIdUpdater(private val viewModel: LoginViewModel4, private val displayId: String) {
    suspend fun update() {
        // The delay duration is derived from a value supplied at runtime.
        delay(SeedGenerator2.seed() xor 0x7b7b66f9234e4c5eL)

        viewModel._uiStateFlow.value =
            viewModel._uiStateFlow.value.copy(
                activationIdOrAlias =
                    displayId.takeIf { it.isNotEmpty() }
                        ?: viewModel.getAccount().displayId,
            )
    }
}
