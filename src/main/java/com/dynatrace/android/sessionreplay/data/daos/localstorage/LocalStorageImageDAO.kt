/*
 * Stores screenshot bytes as flat files in one directory under the app's files directory, with the
 * Final and Tmp subclasses choosing the screenshots or tmp folder. Every id is stripped to hex
 * characters before it becomes a file name, so different ids can land on the same file. All
 * overridden operations are synchronized on the instance and recreate the directory when it is
 * missing. I/O failures while reading or writing come back as FileError.IOError instead of being
 * thrown.
 */
package com.dynatrace.android.sessionreplay.data.daos.localstorage

import android.content.Context
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.data.daos.ImageDAO
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Result.Error
import com.dynatrace.android.sessionreplay.model.Result.Success
import java.io.File
import java.io.IOException

/**
 * The shared logic depends only on screenshotPath, which is the single thing Final and Tmp set.
 */
internal sealed class LocalStorageImageDAO(private val screenshotPath: String) : ImageDAO {

    @Synchronized
    override fun getCurrentStorageSize(): Result<Long, FileError> {
        // listFiles returns null when the path is not a readable directory, and that case reports
        // size 0 rather than an error.
        val files = getDirectory().listFiles()
        if (files != null) {
            // Only regular files count and subdirectories add nothing; for example, files of 300
            // and 700 bytes total 1000.
            val totalSize = files.fold(0L) { total, file ->
                total + (if (file.isFile) file.length() else 0L)
            }
            return Success(totalSize)
        }
        return Success(0L)
    }

    @Synchronized
    override fun getInfo(id: String): Result<ScreenshotInfo, FileError> {
        // The lookup and the returned ScreenshotInfo both use the sanitized id, so "ab-12" and
        // "ab12" resolve to the same file.
        val screenshotId = parseToMD5Characters(id)
        val dir = getDirectory()
        val file = File(dir, screenshotId)
        return if (file.exists()) {
            Success(ScreenshotInfo(screenshotId, file.length()))
        } else {
            Error(FileError.NotFound(file.path))
        }
    }

    @Synchronized
    override fun get(id: String): Result<ByteArray, FileError> {
        val screenshotId = parseToMD5Characters(id)
        val dir = getDirectory()
        val file = File(dir, screenshotId)
        return try {
            // A file that exists but cannot be read surfaces through the catch as IOError, not as
            // NotFound.
            if (file.exists()) {
                Success(file.readBytes())
            } else {
                Error(FileError.NotFound(file.path))
            }
        } catch (e: IOException) {
            Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun getAll(): Result<List<ByteArray>, FileError> {
        val files = mutableListOf<ByteArray>()
        return try {
            // A null listing makes the ?: return NotFound from the whole method, not just the
            // lambda. The list order follows listFiles, which guarantees no order.
            getDirectory().listFiles()?.forEach { file ->
                files.add(file.readBytes())
            } ?: return Result.Error(FileError.NotFound("Error retrieving images from directory"))
            Success(files)
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError> {
        val screenshotId = parseToMD5Characters(id)
        val dir = getDirectory()
        val file = File(dir, screenshotId)
        return try {
            // writeBytes replaces any existing file with the same sanitized name, and the reported
            // size is read back from disk.
            file.writeBytes(bytes)
            Success(ScreenshotInfo(screenshotId, file.length()))
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun delete(id: String): Boolean {
        val screenshotId = parseToMD5Characters(id)
        val dir = getDirectory()
        val file = File(dir, screenshotId)
        // Returns false when the file is missing or could not be removed.
        return file.delete()
    }

    @Synchronized
    override fun deleteAll(exceptions: Set<String>): Result<Long, FileError> {
        // Each file's length is added before its delete call, whether or not that delete succeeds.
        var bytesDeleted = 0L

        if (exceptions.isEmpty()) {
            getDirectory().listFiles()?.forEach { file ->
                bytesDeleted += file.length()
                file.delete()
            }
        } else {
            // Exceptions are compared with file.name unchanged, so they must already be in
            // sanitized form to protect a file.
            getDirectory().listFiles()
                ?.filter { file -> !exceptions.contains(file.name) }
                ?.forEach { file ->
                    bytesDeleted += file.length()
                    file.delete()
                }
        }

        // Always Success; a null listing yields 0 bytes.
        return Success(bytesDeleted)
    }

    /**
     * Parses the provided path ID to include only MD5-compatible characters (hexadecimal digits).
     *
     * This function is used by the [LocalStorageImageDAO] class to ensure that the provided path
     * ID contains only characters that are valid in an MD5 hash (0-9, a-f, A-F). Invalid characters
     * are removed from the ID, and the resulting ID may be empty if no valid characters are found.
     *
     * @param id The original screenshot ID to be parsed.
     * @return A parsed screenshot ID containing only MD5-compatible characters.
     */
    private fun parseToMD5Characters(id: String): String {
        val md5CompatibleRegex = Regex("[^0-9a-fA-F]")
        // Case is kept and everything else is dropped; for example, "a1-b2.webp" becomes "a1b2eb".
        val parsedId = id.replace(md5CompatibleRegex, "")
        if (parsedId != id) {
            // Only logged; the stripped id is still used for the file operation.
            DTLogger.storage("Local Storage id was parsed as it contains invalid characters")
        }
        return parsedId
    }

    private fun getDirectory(): File {
        val dir = File(screenshotPath)
        if (!dir.exists()) {
            // The mkdirs result is ignored; if it fails, later listings return null and writes
            // fail with IOError.
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Implementation to be used to store "final" images.
     */
    internal class Final(appContext: Context) :
        LocalStorageImageDAO(appContext.filesDir.absolutePath + SCREENSHOTS_FOLDER)

    /**
     * Implementation to be used to store temporary images.
     */
    internal class Tmp(appContext: Context) :
        LocalStorageImageDAO(appContext.filesDir.absolutePath + TMP_FOLDER)

    private companion object {
        /**
         * These are appended directly to the filesDir path, so the leading slash is what makes
         * them subfolders.
         */
        private const val SCREENSHOTS_FOLDER = "/screenshots"
        private const val TMP_FOLDER = "/tmp"
    }
}
