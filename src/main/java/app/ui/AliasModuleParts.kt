package app.ui

import android.content.Context
import android.content.SharedPreferences

// The alias store that AliasModule builds (the alias is kept on the OneSpan
// account).

/** Opens the app's named preference files. */
class PreferenceModelStore(private val context: Context) {
    fun preferenceStore(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

interface LocalizedAliasStore

interface KdfParameters

interface SecurityDataSource

interface DeviceSecretSupplier

class SharedPreferencesLocalizedAliasStore(
    val activationIdAliasPreferenceStore: SharedPreferences,
    val kdfParameters: KdfParameters,
    val securityDataSource: SecurityDataSource,
    val deviceSecretSupplier: DeviceSecretSupplier
) : LocalizedAliasStore {
    companion object {
        /** The preference file's name (hidden, like `AliasModule.STORE_NAME`). */
        const val ACTIVATION_ID_ALIAS = ""
    }
}
