/*
 * Reacts to the login outcome by clearing the loading flag and picking the next destination from
 * the view model's purpose. Only a PhotoTanPurpose leads anywhere. Login goes to one of two data
 * screens depending on loggedIn, activation goes to the activation screen, and any other type
 * posts a refresh signal.
 */
package app.ui

import kotlinx.coroutines.flow.update

class PurposeNavigator(
    private val viewModel: LoginViewModel11
) : (Boolean?) -> Unit {
    override fun invoke(loggedIn: Boolean?) {
        viewModel.run {
            // Loading is cleared first, even when the purpose is not a PhotoTanPurpose and nothing
            // else happens.
            uiStateFlow.update { state ->
                state.copyState(loading = false)
            }
            (purpose as? PhotoTanPurpose)?.let { photoTanPurpose ->
                when (photoTanPurpose.type) {
                    PurposeType.LOGIN -> {
                        navigationDirections.set(
                            if (loggedIn!!) {
                                PhotoTanNavDirections.openDataDefaults(
                                    purpose
                                )
                            } else {
                                PhotoTanNavDirections.openAltDataDefaults(
                                    purpose
                                )
                            }
                        )
                    }
                    PurposeType.ACTIVATION -> {
                        navigationDirections.set(
                            PhotoTanNavDirections.openActivationDefaults(
                                purpose
                            )
                        )
                    }
                    else -> {
                        // Posting Unit asks observers to refresh instead of navigating.
                        refreshSignal.postValue(Unit)
                    }
                }
            }
        }
    }

}
