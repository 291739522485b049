/*
 * Defines an AppException subtype that adds no state or behavior.
 */
package app.ui

class DefaultActivationError : AppException()
