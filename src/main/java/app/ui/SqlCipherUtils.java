/*
 * Empty final class with no members. It only provides a name.
 */
package app.ui;

public final class SqlCipherUtils {}
