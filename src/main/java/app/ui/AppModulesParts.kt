package app.ui

// The value store settings that AppModules builds.

/** The running app's version and the key it is stored under. */
class SessionProperties(val appCurrentVersion: String = "", val appVersionKey: String = "")

enum class Session {
    Instance;

    val properties = SessionProperties()
}

/** The stored values; an update is new when the stored version differs from the running one. */
class Vfs {
    val valueStorage: MutableMap<String, String> = mutableMapOf()

    fun isNewUpdate(properties: SessionProperties): Boolean =
        valueStorage[properties.appVersionKey] != properties.appCurrentVersion
}

class DateTimeFactory {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

class VfsConfigFactory(
    val appCurrentVersion: () -> String,
    val appVersionKey: () -> String,
    val vfsIsEmpty: () -> Boolean,
    val isNewUpdate: () -> Boolean,
    val currentUnixTimeMs: () -> Long,
)

interface RequestReader

class RequestHandler : RequestReader
