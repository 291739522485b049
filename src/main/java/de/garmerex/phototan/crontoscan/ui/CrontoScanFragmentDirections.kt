/*
 * The private constructor prevents instances, and the empty companion holds no navigation actions.
 */
package de.garmerex.phototan.crontoscan.ui

class CrontoScanFragmentDirections private constructor() {
    companion object
}
