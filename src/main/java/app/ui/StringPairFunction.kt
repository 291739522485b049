/*
 * Exposes the receiver's textFor as a two-String function; the receiver must be a
 * PhotoTanCameraView.
 */
package app.ui

class StringPairFunction(private val receiver: Any?) : (String, String) -> Any? {
    override fun invoke(p1: String, p2: String): Any? {
        return (receiver as PhotoTanCameraView).textFor(p1, p2)
    }
}
