/*
 * Contract for any type that exposes a read-only string path.
 */
package app.ui

interface PathHolder {
    val path: String
}
