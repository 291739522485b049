/*
 * An empty class that has no members or behavior.
 */
package app.ui

class Placeholder29 {

}
