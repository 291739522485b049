package app.ui;

/**
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
public final class EmptyHolderThree {}
