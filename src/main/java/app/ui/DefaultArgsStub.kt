/*
 * Declares an empty class with no fields, parameters or methods.
 */
package app.ui

class DefaultArgsStub
