/*
 * Declares no members; it serves only as a type or a plain instance.
 */
package app.ui;

public class EmptyHolder31 {}
