/*
 * Contract for turning an HttpResponseData into a typed value, or null.
 */
package app.ui

interface Resolver<T> {
    fun resolve(response: HttpResponseData): T?
}
