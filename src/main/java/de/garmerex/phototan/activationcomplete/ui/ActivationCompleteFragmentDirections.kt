/*
 * The private constructor blocks instances, and the empty companion declares no navigation
 * actions.
 */
package de.garmerex.phototan.activationcomplete.ui

class ActivationCompleteFragmentDirections private constructor() {
    companion object
}
