/*
 * Declares no navigation actions: a private constructor and an empty companion object.
 */
package de.garmerex.phototan.activatenext.ui

class ActivateNextFragmentDirections private constructor() {
    companion object
}
