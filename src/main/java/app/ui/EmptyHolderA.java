/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package app.ui;

public class EmptyHolderA {
}
