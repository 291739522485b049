/*
 * Defines a public class that has no members at all.
 */
package app.ui;

public class PlaceholderHolder8 {
}
