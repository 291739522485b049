/*
 * Empty abstract base type with no members, state or behavior.
 */
package app.ui;

public abstract class AbstractCodec {}
