package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * The app's [PhotoTanErrorMapper]: the error of a backend error name carries the CMS texts stored under that name
 * (title, then message); a text with no CMS error behind it gives the default error.
 */
class CmsPhotoTanErrorMapper(private val provider: Provider<ContentRepository3>) : PhotoTanErrorMapper {

    override fun mapError(name: String): PhotoTanError {
        val texts = provider.get().fetchContents(ERROR_SECTION, name, "", emptyList(), true).map { it.text ?: "" }
        val title = texts.firstOrNull() ?: ""
        return PhotoTanError(ErrorCode2.EXPECTED, title, texts.getOrElse(1) { title }, "")
    }

    override fun mapOrDefault(text: String): PhotoTanError =
        mapError(text).takeIf { it.title.isNotEmpty() } ?: mapError(DEFAULT_ERROR)

    companion object {
        /** The CMS section of the error texts and the name of the default error (hidden literals). */
        const val ERROR_SECTION = ""
        const val DEFAULT_ERROR = ""
    }
}
