/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package app.ui

class DefaultArgs
