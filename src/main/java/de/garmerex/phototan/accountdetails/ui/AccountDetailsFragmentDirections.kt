/*
 * Offers no onward navigation: it cannot be built, and its companion object is empty.
 */
package de.garmerex.phototan.accountdetails.ui

class AccountDetailsFragmentDirections private constructor() {
    companion object
}
