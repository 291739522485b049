/*
 * Holds only an empty companion object, which extension members can target.
 */
package app.ui

class LoginConstants3 {
    companion object
}
