/*
 * Declares an empty internal class with no fields, methods or behavior.
 */
package app.ui

internal class EmptyHolder4 {
}
