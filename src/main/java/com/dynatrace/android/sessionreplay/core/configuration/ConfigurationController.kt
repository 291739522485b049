/*
 * Keeps tenant, agent, network and app settings in one private SharedPreferences file and serves
 * them through four configuration interfaces. Each getter reads the preferences on every access,
 * so the latest write is always seen, and a missing key falls back to a fixed default. Setters
 * write one key each through the androidx edit helper. The short retention time is a constant and
 * is never stored. clearConfigs wipes every key, so later reads return defaults again.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import android.content.Context
import androidx.core.content.edit

import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.model.Millis
import com.dynatrace.android.sessionreplay.model.asMillis

/**
 * Manages the configuration inside shared preferences
 *
 * Everything will be stored inside shared prefs.
 */
internal class ConfigurationController(
    context: Context
) :
    TenantConfiguration,
    AgentConfiguration,
    NetworkConfiguration,
    AppConfiguration {

    /**
     * The preferences file is opened on first property access rather than at construction, and the
     * lambda keeps the constructor's context until then.
     */
    private val sharedPrefs by lazy {
        context.getSharedPreferences(SESSION_REPLAY_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Stays null until setAppId has written a value, and again after clearConfigs.
     */
    override val appId: String?
        get() = sharedPrefs.getString(APP_ID_KEY, null)

    fun setAppId(appId: String) {
        sharedPrefs.edit {
            putString(APP_ID_KEY, appId)
        }
    }

    override val serverUrl: String?
        get() = sharedPrefs.getString(SERVER_URL_KEY, null)

    fun setServerUrl(serverUrl: String) {
        sharedPrefs.edit { putString(SERVER_URL_KEY, serverUrl) }
    }

    /**
     * Reads 1 when no server id has been stored.
     */
    override var serverId: Int
        get() = sharedPrefs.getInt(SERVER_ID_KEY, 1)
        set(value) {
            sharedPrefs.edit { putInt(SERVER_ID_KEY, value) }
        }

    override var transmissionMode: TransmissionMode
        get() {
            val mode = sharedPrefs.getString(TRANSMISSION_MODE_KEY, null)
            // The setter stores the enum name, so reading it back works. A stored string that
            // matches no constant makes valueOf throw IllegalArgumentException. With no stored
            // value, the mode is ALWAYS.
            return if (mode != null) TransmissionMode.valueOf(mode) else TransmissionMode.ALWAYS
        }
        set(value) {
            sharedPrefs.edit { putString(TRANSMISSION_MODE_KEY, value.name) }
        }

    /**
     * Falls back to DEFAULT_MAX_BEACON_SIZE, which is 150 passed through kilobytesToBytes.
     */
    override var maxBeaconSizeInBytes: Int
        get() = sharedPrefs.getInt(MAX_BEACON_SIZE_IN_BYTES, DEFAULT_MAX_BEACON_SIZE)
        set(value) {
            sharedPrefs.edit { putInt(MAX_BEACON_SIZE_IN_BYTES, value) }
        }

    override var dataProtocolVersion: Int
        get() = sharedPrefs.getInt(DATA_PROTOCOL_VERSION, DEFAULT_DATA_PROTOCOL_VERSION)
        set(value) {
            sharedPrefs.edit { putInt(DATA_PROTOCOL_VERSION, value) }
        }

    /**
     * Validation is on by default and is only turned off after setCertificateValidation(false).
     */
    override val isCertificateValidationEnabled: Boolean
        get() = sharedPrefs.getBoolean(CERTIFICATE_VALIDATION_KEY, true)

    fun setCertificateValidation(validate: Boolean) {
        sharedPrefs.edit { putBoolean(CERTIFICATE_VALIDATION_KEY, validate) }
    }

    /**
     * Defaults to 0 and is stored as one raw Int.
     */
    override val selfMonitoringFlags: Int
        get() = sharedPrefs.getInt(SELFMONITORING_KEY, 0)

    fun setSelfMonitoring(selfMonitoring: Int) {
        sharedPrefs.edit { putInt(SELFMONITORING_KEY, selfMonitoring) }
    }

    override var isPixelCopyEnabled: Boolean
        get() = sharedPrefs.getBoolean(PIXEL_COPY_ENABLED, false)
        set(value) {
            sharedPrefs.edit { putBoolean(PIXEL_COPY_ENABLED, value) }
        }

    override var isColorMaskingEnabled: Boolean
        get() = sharedPrefs.getBoolean(COLOR_MASKING_ENABLED, false)
        set(value) {
            sharedPrefs.edit { putBoolean(COLOR_MASKING_ENABLED, value) }
        }

    /**
     * Always 10 * 60 * 1000 = 600000 ms. It has no key, so clearConfigs does not affect it.
     */
    override val shortRetentionTime: Millis get() = SHORT_RETENTION_TIME_IN_MILLIS.asMillis()

    /**
     * An unset value reads as Long.MAX_VALUE. The setter stores the raw Long inside the Millis
     * wrapper.
     */
    override var longRetentionTime: Millis
        get() = sharedPrefs.getLong(LONG_RETENTION_TIME_KEY, Long.MAX_VALUE).asMillis()
        set(value) {
            sharedPrefs.edit { putLong(LONG_RETENTION_TIME_KEY, value.value) }
        }

    override var isComposeEnabled: Boolean
        get() = sharedPrefs.getBoolean(COMPOSE_ENABLED, false)
        set(value) {
            sharedPrefs.edit { putBoolean(COMPOSE_ENABLED, value) }
        }

    /**
     * Removes all stored configurations
     */
    fun clearConfigs() {
        // Removes every key in this file, including appId and serverUrl, which then read as null.
        sharedPrefs.edit { clear() }
    }

    companion object {
        /**
         * Computed by a function call, so it cannot be a const and is public for use outside this
         * class.
         */
        val DEFAULT_MAX_BEACON_SIZE = kilobytesToBytes(150)
        private const val SERVER_URL_KEY = "server_url"
        private const val SERVER_ID_KEY = "server_id"
        private const val TRANSMISSION_MODE_KEY = "transmission_mode"
        private const val MAX_BEACON_SIZE_IN_BYTES = "max_beacon_size"
        private const val APP_ID_KEY = "app_id"
        private const val DATA_PROTOCOL_VERSION = "protocol_version"
        private const val DEFAULT_DATA_PROTOCOL_VERSION = 1
        private const val CERTIFICATE_VALIDATION_KEY = "certificate_validation"
        private const val SELFMONITORING_KEY = "selfmonitoring"
        private const val PIXEL_COPY_ENABLED = "pixelCopy"
        private const val COLOR_MASKING_ENABLED = "color_masking"
        private const val SHORT_RETENTION_TIME_IN_MILLIS: Long = 10 * 60 * 1000
        private const val LONG_RETENTION_TIME_KEY = "long_retention_time"
        private const val COMPOSE_ENABLED = "compose_enabled"
        /**
         * Name of the MODE_PRIVATE preferences file that holds all the keys above.
         */
        private const val SESSION_REPLAY_PREFS = "session_replay_preferences"
    }
}
