/*
 * Empty class with no members. It only provides a type name.
 */
package app.ui;

public class SqlCipherHelperBase {}
