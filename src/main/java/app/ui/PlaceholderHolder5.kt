/*
 * Declares an empty internal class that holds no state or behavior.
 */
package app.ui

internal class PlaceholderHolder5 {
}
