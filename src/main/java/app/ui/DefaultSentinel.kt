/*
 * Provides one shared ConstantsBase instance built with a null argument.
 */
package app.ui

internal object DefaultSentinel : ConstantsBase(null)
