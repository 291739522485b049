/*
 * Declares an empty class with no members and a no-argument constructor.
 */
package app.ui

class NoArgsHelper {
}
