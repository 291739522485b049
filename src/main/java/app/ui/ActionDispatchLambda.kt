/*
 * Invoking it calls the stored callback with Sentinel2 as the argument.
 */
package app.ui

class ActionDispatchLambda(private val callback: (ConstantsHolder8) -> Unit): () -> Unit {
    override fun invoke() = callback(Sentinel2)
}
