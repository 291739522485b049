/*
 * Exception subclass that carries no message and no cause.
 */
package app.ui

class TanException : Exception()
