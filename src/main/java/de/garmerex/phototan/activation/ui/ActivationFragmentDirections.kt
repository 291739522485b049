/*
 * Cannot be instantiated and defines no navigation actions; the companion is empty.
 */
package de.garmerex.phototan.activation.ui

class ActivationFragmentDirections private constructor() {
    companion object
}
