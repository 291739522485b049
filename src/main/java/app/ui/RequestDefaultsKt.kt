/*
 * Wraps an AccountInfo's download, upload and per-verb request calls in top-level extension
 * functions, each forwarding its arguments unchanged to the same-receiver call and returning what
 * that call builds. Functions come in pairs: one takes a raw path string, the other a Fuel
 * PathStringConvertible whose path supplies the address. The JvmName makes Java see them as static
 * methods of RequestDefaultsKt with the AccountInfo first; without JvmOverloads, Java callers must
 * pass every argument, method and params included.
 */
@file:JvmName("RequestDefaultsKt")

package app.ui

import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

/**
 * Method defaults to GET and params to null; the null goes through as is, so download decides how
 * an absent parameter list is handled.
 */
fun AccountInfo.downloadByPath(path: String, method: HttpMethod = HttpMethod.GET, params: com.github.kittinunf.fuel.core.Parameters? = null): DownloadRequest =
        download(path, method, params)

fun AccountInfo.downloadByUrl(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, method: HttpMethod = HttpMethod.GET, params: com.github.kittinunf.fuel.core.Parameters? = null): DownloadRequest =
        download(holder, method, params)

/**
 * The upload pair defaults to POST instead of GET; an explicit method still overrides it.
 */
fun AccountInfo.uploadByUrl(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, method: HttpMethod = HttpMethod.POST, params: com.github.kittinunf.fuel.core.Parameters? = null): UploadRequest =
        upload(holder, method, params)

fun AccountInfo.uploadByPath(path: String, method: HttpMethod = HttpMethod.POST, params: com.github.kittinunf.fuel.core.Parameters? = null): UploadRequest =
        upload(path, method, params)

/**
 * From here on the verb is fixed by the forwarded call, get in this pair, so there is no method
 * argument; params still defaults to null.
 */
fun AccountInfo.requestByPathWithList(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        get(path, params)

fun AccountInfo.requestByUrlWithList(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        get(holder, params)

/**
 * Same path and params, sent through post.
 */
fun AccountInfo.requestByPathOnly(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        post(path, params)

fun AccountInfo.requestByUrlOnly(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        post(holder, params)

/**
 * This put pair and the patch, delete and head pairs below differ only in which verb call they
 * forward to.
 */
fun AccountInfo.requestByPathSimple(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        put(path, params)

fun AccountInfo.requestByUrlDefault(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        put(holder, params)

fun AccountInfo.requestByPathBasic(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        patch(path, params)

fun AccountInfo.requestByUrlBasic(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        patch(holder, params)

fun AccountInfo.requestByPathFull(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        delete(path, params)

fun AccountInfo.requestByUrlFull(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        delete(holder, params)

/**
 * Head pair, forwarding exactly like the others.
 */
fun AccountInfo.requestByPathExtra(path: String, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        head(path, params)

fun AccountInfo.requestByUrlExtra(holder: com.github.kittinunf.fuel.core.RequestFactory.PathStringConvertible, params: com.github.kittinunf.fuel.core.Parameters? = null): HttpRequest =
        head(holder, params)
