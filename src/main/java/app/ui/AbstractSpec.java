/*
 * Empty abstract class with no members; it declares nothing beyond Object.
 */
package app.ui;

public abstract class AbstractSpec {
}
