/*
 * Declares file storage of screenshots by id: saving returns a ScreenshotInfo, reads return raw
 * bytes or info, and deleteAll spares the ids in exceptions; failures come as FileError, but
 * delete returns only a Boolean.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal interface ImageDAO {
    fun getCurrentStorageSize(): Result<Long, FileError>

    fun getInfo(id: String): Result<ScreenshotInfo, FileError>

    fun get(id: String): Result<ByteArray, FileError>

    fun getAll(): Result<List<ByteArray>, FileError>

    fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError>

    fun delete(id: String): Boolean

    fun deleteAll(exceptions: Set<String>): Result<Long, FileError>
}
