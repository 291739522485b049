/*
 * Holds nothing but an empty companion object; the class defines no members.
 */
package app.ui

class TransactionDefaults {

    companion object
}
