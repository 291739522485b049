/*
 * Empty class with no fields or methods, so it holds no state and runs no code.
 */
package app.ui;

public class PlaceholderB {
}
