/*
 * Empty final class with no members, state or behaviour.
 */
package app.ui;

public final class Placeholder14 {}
