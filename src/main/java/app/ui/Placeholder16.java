/*
 * Declares an empty public class that holds no fields or methods.
 */
package app.ui;

public class Placeholder16 {
}
