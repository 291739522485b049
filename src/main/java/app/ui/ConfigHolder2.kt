/*
 * An empty class whose only member is a bare companion object.
 */
package app.ui

class ConfigHolder2 {
    companion object
}
