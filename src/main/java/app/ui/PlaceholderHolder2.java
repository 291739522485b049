/*
 * An empty public class: it declares no fields, constructors or methods.
 */
package app.ui;

public class PlaceholderHolder2 {

}
