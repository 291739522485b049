/*
 * Declares an empty final class with only the implicit constructor.
 */
package app.ui;

public final class UnusedHolder {
}
