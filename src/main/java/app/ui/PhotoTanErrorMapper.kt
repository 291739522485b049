package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError

/** Maps an error name or text from the backend to the [PhotoTanError] the screens show. */
interface PhotoTanErrorMapper {
    fun mapError(name: String): PhotoTanError

    fun mapOrDefault(text: String): PhotoTanError
}
