/*
 * Maps each kind of beacon payload to a one-byte id for serialization and back again. getType
 * inverts serializedId for the four known ids and throws InvalidTypeException for any other byte.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

public enum BeaconDataType {
    JSON((byte)0), IMAGE((byte)1), REASON((byte)2), SELF_MONITORING((byte)-100);

    public final byte serializedId;

    BeaconDataType(byte id) {
        this.serializedId = id;
    }

    public byte getSerializedId() {
        return this.serializedId;
    }

    /**
     * Only 0, 1, 2 and -100 resolve to a constant, so a byte of 3, for example, throws instead of
     * returning null.
     */
    public static BeaconDataType getType(byte id) throws InvalidTypeException {
        if (id == 0) {
            return JSON;
        } else if (id == 1) {
            return IMAGE;
        } else if (id == 2) {
            return REASON;
        } else if (id == -100) {
            return SELF_MONITORING;
        } else {
            throw new InvalidTypeException("Invalid type exception, you should use 0 for data and 1 for image. Current " + id);
        }
    }
}
