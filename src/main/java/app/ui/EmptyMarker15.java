/*
 * Declares no members, so it can only serve as a type with no state.
 */
package app.ui;

public
class EmptyMarker15 {
}
