/*
 * Top-level helpers that hand each request to the shared DebugHttpClient.instance and return what
 * it builds: an HttpRequest for plain calls, or a Fuel DownloadRequest or UploadRequest for
 * transfers. Every PathHolder overload reads paths.path and calls its String counterpart, so only
 * the String versions touch the client. The JvmName annotation exposes these functions to Java as
 * static methods of HttpRequests.
 */
@file:JvmName("HttpRequests")

package app.ui

import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

// HTTP请求函数，对Fuel的请求进行封装；PathHolder版本使用其path发起同样的请求

fun buildRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.delete(url, parameters)

fun buildRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildRequest(paths.path, parameters)

/**
 * The method defaults to GET and can be overridden. Note that executeDownload takes the method
 * before the parameters, so the arguments are reordered here.
 */
fun download(
    url: String,
    parameters: List<Pair<String, Any?>>? = null,
    method: HttpMethod = HttpMethod.GET
): DownloadRequest = DebugHttpClient.instance.executeDownload(url, method, parameters)

/**
 * The caller's method is passed through unchanged, so a PathHolder download defaults to GET just
 * like the String version.
 */
fun download(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null,
    method: HttpMethod = HttpMethod.GET
): DownloadRequest = download(paths.path, parameters, method)

fun buildGetRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.get(url, parameters)

fun buildGetRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildGetRequest(paths.path, parameters)

fun buildPutRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.put(url, parameters)

fun buildPutRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildPutRequest(paths.path, parameters)

fun buildPostRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.post(url, parameters)

fun buildPostRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildPostRequest(paths.path, parameters)

fun buildDeleteRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.delete(url, parameters)

fun buildDeleteRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildDeleteRequest(paths.path, parameters)

fun buildPatchRequest(
    url: String,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = DebugHttpClient.instance.patch(url, parameters)

fun buildPatchRequest(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null
): HttpRequest = buildPatchRequest(paths.path, parameters)

/**
 * Uploads default to POST rather than GET. As with download, the method is passed to executeUpload
 * ahead of the parameters.
 */
fun upload(
    url: String,
    parameters: List<Pair<String, Any?>>? = null,
    method: HttpMethod = HttpMethod.POST
): UploadRequest = DebugHttpClient.instance.executeUpload(url, method, parameters)

/**
 * The method is forwarded as given, so a PathHolder upload keeps the POST default unless the
 * caller overrides it.
 */
fun upload(
    paths: PathHolder,
    parameters: List<Pair<String, Any?>>? = null,
    method: HttpMethod = HttpMethod.POST
): UploadRequest = upload(paths.path, parameters, method)
