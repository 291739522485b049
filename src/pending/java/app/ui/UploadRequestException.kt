/*
 * Exception wrapping an empty-message IllegalArgumentException, paired with an empty response that
 * carries the upload request's URL.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.UploadRequest

internal class UploadRequestException(request: UploadRequest) :
    WrappedException(IllegalArgumentException(""), HttpResponseData.EMPTY.withUrl(request.url))
