/*
 * Gives Fuel's response and body calls distinct names, each forwarding its arguments unchanged to
 * a same-named responseString or body overload. The callback variants return a CancellableRequest,
 * while responseTriple hands back request, response and result together; every charset defaults to
 * UTF-8.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.CancellableRequest
import java.io.File
import java.io.InputStream
import java.nio.charset.Charset

/**
 * The handler receives the request, the response and a Result holding either the decoded text or a
 * FuelError.
 */
public fun HttpRequest.responseStringHandled(charset: Charset = Charsets.UTF_8, handler: (HttpRequest, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<kotlin.String, com.github.kittinunf.fuel.core.FuelError>) -> Unit): CancellableRequest = responseString(charset, handler)

/**
 * The callback sees only the Result, not the request or response.
 */
public fun HttpRequest.responseStringCallback(charset: Charset = Charsets.UTF_8, callback: (com.github.kittinunf.result.Result<kotlin.String, com.github.kittinunf.fuel.core.FuelError>) -> Unit): CancellableRequest = responseString(charset, callback)

public fun HttpRequest.responseStringHandler(charset: Charset = Charsets.UTF_8, handler: com.github.kittinunf.fuel.core.ResponseHandler<String>): CancellableRequest = responseString(charset, handler)

public fun HttpRequest.responseStringDeserialized(charset: Charset = Charsets.UTF_8, callback: com.github.kittinunf.fuel.core.Handler<String>): CancellableRequest = responseString(charset, callback)

/**
 * Returns the outcome directly instead of through a callback.
 */
public fun HttpRequest.responseTriple(charset: Charset = Charsets.UTF_8): kotlin.Triple<HttpRequest, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<kotlin.String, com.github.kittinunf.fuel.core.FuelError>> = responseString(charset)

/**
 * The stream is opened lazily through the lambda, and a null length lambda leaves the body size
 * unknown.
 */
public fun HttpRequest.bodyFromLambda(bytes: () -> InputStream, arrayBuffer: (() -> kotlin.Long)? = null, charset: Charset = Charsets.UTF_8, requests: Boolean = false): HttpRequest = body(bytes, arrayBuffer, charset, requests)

public fun HttpRequest.bodyFromStream(inputStream: InputStream, podCount: (() -> kotlin.Long)? = null, charset: Charset = Charsets.UTF_8, requests: Boolean = false): HttpRequest = body(inputStream, podCount, charset, requests)

/**
 * Writing this.body targets the request method rather than the String parameter named body.
 */
public fun HttpRequest.bodyFromString(body: String, charset: Charset = Charsets.UTF_8): HttpRequest = this.body(body, charset)

/**
 * The file's contents become the request body.
 */
public fun HttpRequest.bodyFromFile(file: File, charset: Charset = Charsets.UTF_8): HttpRequest = body(file, charset)
