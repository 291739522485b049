/*
 * Empty class with no members, usable only as a type or instance.
 */
package app.ui;

public class Marker7 {}
