/*
 * Handles a failed login attempt. It first disables the login UI. An ErrorWithCode navigates to
 * the second login step carrying its code, and any other error goes to the view model's generic
 * handling. Both paths then fire the help event.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

    class LoginErrorHandler(
        private val viewModel: LoginViewModel11,
        private val postLoginData: Ref.ObjectRef<PostLoginData>
    ) : Function1<Throwable?, Unit> {

        override fun invoke(error: Throwable?) {
            viewModel.uiStateFlow.update {
                it.copy(
                    enabled = false
                )
            }

            when (error) {
                is ErrorWithCode -> {
                    val errorCodeForNavigation = error.errorCode

                    // postLoginData.element is read when the failure arrives, so whatever was last
                    // assigned to the Ref is forwarded.
                    viewModel.navigationDirections.postData(
                        ActionLoginStep2(
                            errorCodeForNavigation,
                            postLoginData.element
                        )
                    )
                }
                else -> {
                    viewModel.run {
                        // Errors that are not ErrorWithCode must be non-null, because the !!
                        // throws on null.
                        handleError(error!!, StringReceiverReference(this), ResultStringSubmitter(this))
                    }
                }
            }

            viewModel.openHelpEvent.value = Unit
        }
    }
