/*
 * Empty class with no fields or methods, holding no state or behaviour.
 */
package app.ui;

public
class EmptyHolder28 {
}
