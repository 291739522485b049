/*
 * Turns a string into navigation directions built by LoginDefaults.NavDirectionsImpl3, subscribing
 * to the view model's error handler as a side effect on every call.
 */
package app.ui

import androidx.navigation.NavDirections

class DirectionsAction(private val viewModel: TransactionViewModel3) : (String) -> NavDirections {

        fun toDirections(nativeObject: String): NavDirections {
        viewModel.errorHandler.toCompletable().subscribe(LogAction(), FunctionConsumer40(ErrorLogLambda6.instance)).also { viewModel.addDisposable(it) }
        return LoginDefaults.NavDirectionsImpl3(nativeObject)
    }

        override fun invoke(note: String): NavDirections {
        // Each invocation adds a new subscription, registered with the view model through
        // addDisposable.
        viewModel.errorHandler.toCompletable().subscribe(LogAction(), FunctionConsumer40(ErrorLogLambda6.instance)).also { viewModel.addDisposable(it) }
        return LoginDefaults.NavDirectionsImpl3(note)
    }

}
