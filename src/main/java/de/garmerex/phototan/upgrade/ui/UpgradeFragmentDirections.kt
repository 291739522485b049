/*
 * A holder that cannot be instantiated, whose empty companion declares no navigation actions.
 */
package de.garmerex.phototan.upgrade.ui

class UpgradeFragmentDirections private constructor() {

    companion object
}
