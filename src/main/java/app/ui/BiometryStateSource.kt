/*
 * Declares the biometry queries and the reset operation that every implementer must provide.
 */
package app.ui

interface BiometryStateSource {

    fun hasBiometryChanged(): Boolean

    fun reset()

    val isBiometryEnrolled: Boolean

    val isBiometryLocked: Boolean

    val isBiometryAvailable: Boolean
}
