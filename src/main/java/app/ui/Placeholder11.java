package app.ui;

/**
 * Empty public class with no fields, methods or state.
 */
public class Placeholder11 {}
