/*
 * Picks the navigation target for a request id. Invoked with true, it gives RequestDirections for
 * that id. Invoked with false, it gives an error screen built from the view model's mapped error.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError

class ErrorDirectionsLambda(
    val requestId: String,
    val repository: OneSpanLoginViewModel
) : (Boolean) -> NavDirections {

    override fun invoke(force: Boolean): NavDirections {
        // takeIf returns null when force is false, so the elvis branch runs. Only that branch
        // calls extractScreen, so the error is looked up only when force is false.
        return RequestDirections(requestId, null, null, true).takeIf { force }
            ?: ErrorScreenDirections(null, extractScreen(), null, true)
    }

    // The error reported for the request, with its primary action replaced by the default one.
    private fun extractScreen(): PhotoTanError {
        val error = repository.errorMapper.errorFor(requestId)
        return PhotoTanError(
            type = error.type,
            title = error.title,
            message = error.message,
            subtitle = error.subtitle,
            hint = error.hint,
            detail = error.detail,
            label = error.label,
            primaryAction = DefaultErrorAction.INSTANCE,
            secondaryAction = error.secondaryAction
        )
    }

}
