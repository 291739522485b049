/*
 * Saves the screenshot bytes to the temporary image repository under the given id and returns the
 * repository's Result, either screenshot info or a FileError.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshots

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

/** Keeps a tracked event's screenshot in the temporary image store until the event is stored. */
internal class SaveTmpScreenshotUseCase(
    private val tmpImagesRepository: ImageRepository,
) : UseCase<SaveTmpScreenshotUseCase.Params, Result<ScreenshotInfo, FileError>> {
    /**
     * Params is a plain class, so its equality compares references, not the id or the byte
     * contents.
     */
    class Params(val id: String, val bytes: ByteArray) : UseCase.Params()

    override fun start(params: Params) = tmpImagesRepository.save(params.id, params.bytes)
}
