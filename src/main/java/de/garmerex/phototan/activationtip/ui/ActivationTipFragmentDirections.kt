/*
 * Cannot be instantiated, and its empty companion object defines no navigation actions.
 */
package de.garmerex.phototan.activationtip.ui

class ActivationTipFragmentDirections private constructor() {
    companion object
}
