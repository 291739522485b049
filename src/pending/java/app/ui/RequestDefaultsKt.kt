package app.ui

import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

fun AccountInfo.downloadByPath(path: String, method: HttpMethod = HttpMethod.GET, params: List<*>? = null): DownloadRequest =
        downloadPath(path, method, params)

fun AccountInfo.downloadByUrl(holder: PathHolder, method: HttpMethod = HttpMethod.GET, params: List<*>? = null): DownloadRequest =
        downloadUrl(holder, method, params)

fun AccountInfo.uploadByUrl(holder: PathHolder, method: HttpMethod = HttpMethod.POST, params: List<*>? = null): UploadRequest =
        uploadUrl(holder, method, params)

fun AccountInfo.uploadByPath(path: String, method: HttpMethod = HttpMethod.POST, params: List<*>? = null): UploadRequest =
        uploadPath(path, method, params)

fun AccountInfo.requestByPathWithList(path: String, params: List<*>? = null): HttpRequest =
        requestPath(path, params)

fun AccountInfo.requestByUrlWithList(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrl(holder, params)

fun AccountInfo.requestByPathOnly(path: String, params: List<*>? = null): HttpRequest =
        requestPathOnly(path, params)

fun AccountInfo.requestByUrlOnly(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrlOnly(holder, params)

fun AccountInfo.requestByPathSimple(path: String, params: List<*>? = null): HttpRequest =
        requestPathSimple(path, params)

fun AccountInfo.requestByUrlDefault(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrlDefault(holder, params)

fun AccountInfo.requestByPathBasic(path: String, params: List<*>? = null): HttpRequest =
        requestPathBasic(path, params)

fun AccountInfo.requestByUrlBasic(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrlBasic(holder, params)

fun AccountInfo.requestByPathFull(path: String, params: List<*>? = null): HttpRequest =
        requestPathFull(path, params)

fun AccountInfo.requestByUrlFull(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrlFull(holder, params)

fun AccountInfo.requestByPathExtra(path: String, params: List<*>? = null): HttpRequest =
        requestPathExtra(path, params)

fun AccountInfo.requestByUrlExtra(holder: PathHolder, params: List<*>? = null): HttpRequest =
        requestUrlExtra(holder, params)
