/*
 * A deprecated enum whose single constant carries visit store id 2, readable through the field or
 * getVisitStoreId.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

@Deprecated
public enum VisitStoreType {
    VISIT_STORE_TWO((byte)2);

    public final byte visitStoreId;

    VisitStoreType(byte visitStoreId) {
        this.visitStoreId = visitStoreId;
    }

    public byte getVisitStoreId() {
        return this.visitStoreId;
    }
}
