/*
 * Declares an empty class whose companion object has no members.
 */
package app.ui

class ComposeConstants {

 companion object

}
