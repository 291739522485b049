/*
 * Sealed error type whose only case marks a failed beacon serialization.
 */
package com.dynatrace.android.sessionreplay.model

sealed class BeaconSerializationError {
    object BeaconSerialization : BeaconSerializationError() {
        override fun toString(): String {
            return "BeaconSerializationError.BeaconSerialization"
        }
    }
}
