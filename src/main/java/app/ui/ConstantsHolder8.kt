/*
 * Declares a sealed class with no members or constructor parameters.
 */
package app.ui

sealed class ConstantsHolder8
