/*
 * Declares Defaults21, an empty class without members or state.
 */
package app.ui

class Defaults21
