package app.ui

import android.net.Uri

/**
 * Source of image URIs, each paired with an [AuthMethod] and a flag.
 */
interface ImageUriSource : PhotoTanRouter {
    /**
     * Emits [Triple]s of image URI, [AuthMethod] and a boolean flag.
     */
    fun observeImageUris(): OneShotLiveData<Triple<Uri, AuthMethod, Boolean>>
}
