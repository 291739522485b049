package app.ui;

/**
 * Declares no members.
 */
public class EmptyHolder20 {
}
