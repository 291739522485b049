/*
 * Maps a OneSpanModel to the post-login purpose navigation action, first posting the model's code
 * as a toast event.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import kotlin.jvm.internal.Lambda

class LoginDirectionsLambda(@JvmField val viewModel: LoginViewModel7) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Input that is not a OneSpanModel throws ClassCastException.
        val model = value as OneSpanModel
        viewModel.toastEvent.postValue(model.code)
        return NavGraphDirections.actionPostLoginPurpose(
            viewModel.postLoginData.postLoginData,
            OneSpanPurpose(model)
        )
    }
}
