/*
 * Zero-argument function returning PhotoTanErrors.loadTanSingle applied to its owner.
 */
package app.ui

class FragmentActionLambda(
    private val owner: PhotoTanErrors
) : () -> Any? {
    override fun invoke(): Any? {
        return PhotoTanErrors.loadTanSingle(owner)
    }
}
