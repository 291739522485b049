/*
 * Replacement for the authenticator SDK's white-box table reader (com.vasco.digipass.sdk.utils.utilities.wbc.
 * Serializer; the SDK is served by no registry). deserializeResource(name) reads a table set from the class-path
 * resource of that name, in this replacement's own layout:
 *   byte  key length (16, 24 or 32) | key | 16-byte input encoding mask | 16-byte output encoding mask
 * A missing or malformed resource throws IllegalArgumentException.
 */
package com.vasco.digipass.sdk.utils.utilities.wbc;

import cz.muni.fi.xklinex.whiteboxAES.generator.ExternalBijections;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class Serializer {

    public WBCTable deserializeResource(String name) {
        ClassLoader loader = Serializer.class.getClassLoader();
        InputStream in = name == null || name.isEmpty() || loader == null ? null : loader.getResourceAsStream(name);
        if (in == null) throw new IllegalArgumentException("white-box table resource not found: " + name);
        byte[] data;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            data = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("white-box table resource unreadable: " + name, e);
        }
        int keyLength = data.length > 0 ? data[0] & 0xff : 0;
        if ((keyLength != 16 && keyLength != 24 && keyLength != 32) || data.length != 1 + keyLength + 32) {
            throw new IllegalArgumentException("malformed white-box table: " + name);
        }
        byte[] key = Arrays.copyOfRange(data, 1, 1 + keyLength);
        byte[] inputMask = Arrays.copyOfRange(data, 1 + keyLength, 17 + keyLength);
        byte[] outputMask = Arrays.copyOfRange(data, 17 + keyLength, 33 + keyLength);
        return new WBCTable(key, new ExternalBijections(inputMask, outputMask));
    }
}
