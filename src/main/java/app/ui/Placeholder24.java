/*
 * Empty public class that declares no fields, methods or explicit constructors.
 */
package app.ui;

public class Placeholder24 {

}
