/*
 * Each call passes through to the holder's createError and returns its result.
 */
package app.ui

class LoginFragmentHolder(private val holder: PhotoTanErrors) : () -> Any {
    override fun invoke(): Any = holder.createError()
}
