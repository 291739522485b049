/*
 * Declares an abstract base that extends BaseComposeFragment with ViewState as its state type.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData

abstract class PostLoginViewModelBase : BaseComposeFragment<ViewState>() {
    fun submitPostLogin(data: PostLoginData) {
        // No-op.
    }
}
