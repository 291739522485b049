/*
 * Empty public class that declares the type and holds no members.
 */
package app.ui;

public class ReservedTypeTwo {
}
