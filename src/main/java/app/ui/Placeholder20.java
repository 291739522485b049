package app.ui;

/**
 * Declares no members.
 */
public class Placeholder20 {
}
