/*
 * Declares an empty, non-final class with no members.
 */
package app.ui;

public class Sentinel3 {
}
