/*
 * Empty class carrying only a bare companion object, with no members.
 */
package app.ui

class TransactionConstants {

    companion object
}
