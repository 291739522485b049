/*
 * Resolves CMS-backed strings and lists for Compose by checking LocalInspectionMode. In tooling
 * previews it returns the caller's preview text, wrapped by wrapInList when a list is wanted.
 * Otherwise it fetches through CmsClient.instance cast to CmsRepository and caches the result with
 * remember, keyed on contentId and cmsFile. resolveResourceValue picks its branch by reified type,
 * while resolveList and resolveString hard-code the same two paths.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Keeps only the first fetched item's text and falls back to an empty string when nothing comes
 * back.
 */
val stringResolver: (cmsFile: String, contentId: String) -> String =
    { cmsFile, contentId ->
        (CmsClient.instance as CmsRepository).fetchContents(cmsFile, contentId).firstOrNull()?.text ?: ""
    }

val listResolver: (cmsFile: String, contentId: String) -> List<ChallengeState> =
    { cmsFile, contentId -> (CmsClient.instance as CmsRepository).fetchContents(cmsFile, contentId) }

@Composable
inline fun <reified T> resolveResource(
    config: CmsPreviewConfig,
    crossinline realResolver: (cmsFile: String, contentId: String) -> T
): T = resolveResourceValue(realResolver, config.preview, config.cmsFile, config.contentId)

@Composable
inline fun <reified T> resolveResourceValue(
    crossinline realResolver: (cmsFile: String, contentId: String) -> T,
    previewText: String,
    cmsFile: String,
    contentId: String
): T {
    val previewMode = LocalInspectionMode.current
    // In tooling previews the preview text stands in for the CMS content
    @Suppress("UNCHECKED_CAST")
    return if (previewMode) {
        // Preview supports only List and String, so resolveResourceValue<Int> throws in a preview
        // even though it would call realResolver at runtime.
        if (T::class.java == List::class.java) {
            wrapInList(previewText) as T
        } else if (T::class.java == String::class.java) {
            previewText as T
        } else {
            throw UnsupportedResourceTypeException(
                TextCipher.decode("", (CipherSeed.current() xor 0x6a83).toShort())
            )
        }
    } else {
        // Recompositions reuse the cached value, and the resolver runs again only when contentId
        // or cmsFile changes.
        remember(contentId, cmsFile) { realResolver(cmsFile, contentId) }
    }
}

@Composable
fun resolveList(previewText: String, cmsFile: String, contentId: String): List<ChallengeState> {
    val previewMode = LocalInspectionMode.current
    return if (previewMode) {
        wrapInList(previewText)
    } else {
        remember(contentId, cmsFile) {
            (CmsClient.instance as CmsRepository).fetchContents(cmsFile, contentId)
        }
    }
}

@Composable
fun resolveString(config: CmsPreviewConfig?): String {
    // A null config returns at once, without reading the preview mode or fetching.
    if (config == null) return ""
    val previewMode = LocalInspectionMode.current
    return if (previewMode) {
        config.preview
    } else {
        remember(config.contentId, config.cmsFile) {
            (CmsClient.instance as CmsRepository)
                .fetchContents(config.cmsFile, config.contentId)
                .firstOrNull()?.text ?: ""
        }
    }
}
