/*
 * Declares an empty public class with no fields or methods.
 */
package app.ui;

public class Placeholder18 {}
