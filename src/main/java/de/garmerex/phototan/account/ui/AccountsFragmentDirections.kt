package de.garmerex.phototan.account.ui

class AccountsFragmentDirections private constructor() {
    companion object
}
