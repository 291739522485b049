/*
 * Empty class whose only member is the implicit no-argument constructor.
 */
package app.ui

class DefaultCtorHelper
