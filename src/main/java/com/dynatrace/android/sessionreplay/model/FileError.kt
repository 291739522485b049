/*
 * Closed set of file failures: a wrapped I/O throwable, a storage limit reached with the file's
 * size, or a missing path, so a `when` can cover every case.
 */
package com.dynatrace.android.sessionreplay.model

internal sealed class FileError {
    data class IOError(val throwable: Throwable) : FileError()
    data class StorageLimitReached(val fileSize: Long) : FileError() {
        override fun toString(): String {
            return "FileError.StorageLimitReached(fileSize=$fileSize)"
        }
    }
    data class NotFound(val path: String) : FileError() {
        override fun toString(): String {
            return "FileError.NotFound(path=$path)"
        }
    }
}
