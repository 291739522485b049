/*
 * Empty public class: it declares only the type, with no members.
 */
package app.ui;

public class ReservedTypeOne {
}
