/*
 * Type aliases give Fuel's request, method, response, manager, request-factory and error classes,
 * and the Result type with its Success and Failure cases, the names the HTTP code uses. An alias
 * creates no new type, so a value typed by one name is accepted wherever another name for the same
 * class is expected, with no conversion.
 */
package app.ui

// The app's HTTP code names the classes of the Fuel library (com.github.kittinunf.fuel, on Maven Central)
// under these names; they point at the library's own classes.
typealias HttpRequest = com.github.kittinunf.fuel.core.Request
typealias HttpMethod = com.github.kittinunf.fuel.core.Method
typealias HttpResponse = com.github.kittinunf.fuel.core.Response
typealias ClientConfig2 = com.github.kittinunf.fuel.core.FuelManager
typealias AccountInfo = com.github.kittinunf.fuel.core.RequestFactory.Convenience
typealias Options = com.github.kittinunf.fuel.core.RequestFactory.RequestConvertible
typealias RequestError = com.github.kittinunf.fuel.core.FuelError
typealias RequestResult<V, E> = com.github.kittinunf.result.Result<V, E>
typealias ResultSuccess<V> = com.github.kittinunf.result.Result.Success<V>
typealias ResultFailure<E> = com.github.kittinunf.result.Result.Failure<E>
/**
 * HttpResponseData is a second name for the Response that HttpResponse names, so two overloads
 * that differ only in these two types clash.
 */
typealias HttpResponseData = com.github.kittinunf.fuel.core.Response
typealias Outcome2<V, E> = com.github.kittinunf.result.Result<V, E>
typealias SuccessResult<V> = com.github.kittinunf.result.Result.Success<V>
typealias FailureResult<E> = com.github.kittinunf.result.Result.Failure<E>
typealias WrappedException = com.github.kittinunf.fuel.core.FuelError
typealias ValueResult<V> = com.github.kittinunf.result.Result.Success<V>
typealias UndeclaredWrapper<E> = com.github.kittinunf.result.Result.Failure<E>
