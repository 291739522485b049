/*
 * Exception without message or cause; only its type carries information.
 */
package app.ui

class FallbackException : Exception()
