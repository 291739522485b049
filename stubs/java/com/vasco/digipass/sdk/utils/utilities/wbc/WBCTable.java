/*
 * Replacement for the authenticator SDK's white-box table (com.vasco.digipass.sdk.utils.utilities.wbc.WBCTable;
 * the SDK is served by no registry). A real table set hides an AES key in lookup tables wrapped in external
 * encodings; here it carries the AES key and the external encodings themselves (see the cz.muni AES replacement,
 * which hands the block cipher on to the JDK). Tables are read by Serializer.
 */
package com.vasco.digipass.sdk.utils.utilities.wbc;

import cz.muni.fi.xklinex.whiteboxAES.AES;
import cz.muni.fi.xklinex.whiteboxAES.generator.ExternalBijections;

public class WBCTable extends AES {
    private final ExternalBijections externalBijections;

    public WBCTable(byte[] key, ExternalBijections externalBijections) {
        super(key, externalBijections);
        this.externalBijections = externalBijections;
    }

    public ExternalBijections getExternalBijections() {
        return externalBijections;
    }
}
