package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * The CMS notice that applies to this start, if any. A notice applies when its app version names this app's version and
 * its OS version this device's release (a version equal to the actual one, or the all-token pattern of [PatternHolder2]
 * for any), and the start count is a multiple of its show-every-x-starts value.
 */
class DecommissionEntryFinder {
    fun findContent(
        contents: List<DecommissionContent>,
        appVersionOf: (DecommissionContent) -> String?,
        osVersionOf: (DecommissionContent) -> String,
        showEveryOf: (DecommissionContent) -> Int,
        appVersion: String,
        osRelease: String,
        startCount: Int,
        patterns: PatternHolder2,
    ): DecommissionContent? = contents.firstOrNull { content ->
        matches(appVersionOf(content), appVersion, patterns) && matches(osVersionOf(content), osRelease, patterns) &&
            showEveryOf(content).let { it <= 1 || startCount % it == 0 }
    }

    private fun matches(version: String?, actual: String, patterns: PatternHolder2) =
        version == null || version == actual || patterns.secondPattern.matches(version)

    companion object {
        @JvmField val INSTANCE = DecommissionEntryFinder()
    }
}
