/*
 * Writes a value received as Any? into a Compose boolean state, casting it to Boolean first.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit

class BiometricFlagSetter(
        val isBiometricEnabled: MutableState<Boolean>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        isBiometricEnabled.value = value as Boolean
    }
}
