/*
 * Declares a class with no properties, state or behaviour.
 */
package app.ui

class EmptyMarker12
