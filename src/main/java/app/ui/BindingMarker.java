/*
 * BindingMarker is an annotation with no members, and its default retention is CLASS.
 */
package app.ui;

public @interface BindingMarker {
}
