/*
 * Wraps a request-mapping function in a LoggingMapper of the same function type.
 */
package app.ui

internal val functionWrapper: ((HttpRequest) -> HttpRequest) -> ((HttpRequest) -> HttpRequest) =
    { delegate -> LoggingMapper(delegate) }
