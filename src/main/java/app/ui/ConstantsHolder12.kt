/*
 * Declares a sealed class whose body defines no members.
 */
package app.ui

sealed class ConstantsHolder12
