/*
 * A non-final class with no members; subclasses inherit nothing from it beyond Object.
 */
package app.ui;

public class EmptyMarker5 {
}
