/*
 * Empty class with no fields or methods, only the default constructor.
 */
package app.ui;

public class Placeholder25 {
}
