/*
 * Pairs an activation challenge string with a number of activations.
 */
package app.ui

data class ActivationRequest(
    val activationChallenge: String,
    val activationsNumber: Int
)
