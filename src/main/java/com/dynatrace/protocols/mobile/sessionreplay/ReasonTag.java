/*
 * Pairs each reason tag, full storage or retention time, with a one-byte serialized id, and getTag
 * turns a read byte back into its tag.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

public enum ReasonTag {
    REASON_FULL_STORAGE((byte)0), REASON_RETENTION_TIME((byte)1);

    public final byte serializedId;

    ReasonTag(byte id) {
        this.serializedId = id;
    }

    public byte getSerializedId() {
        return this.serializedId;
    }

    /**
     * Only 0 and 1 are accepted, so any other byte, such as 2, raises InvalidTypeException rather
     * than returning null.
     */
    public static ReasonTag getTag(byte id) throws InvalidTypeException {
        if (id == 0) {
            return REASON_FULL_STORAGE;
        } else if (id == 1) {
            return REASON_RETENTION_TIME;
        } else {
            throw new InvalidTypeException("Invalid tag exception, you should use 0 for Reason full storage and 1 for Reason retention time. Current " + id);
        }
    }
}
