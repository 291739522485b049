/*
 * Replacement for the authenticator SDK's scanned-message reader (the SDK is served by no registry). A scanned
 * photoTAN code here is this replacement's own format: upper-case hex of
 *   type (1 byte) | challenge length (1 byte) | challenge | UTF-8 text | the first 4 bytes of SHA-256 over all before
 * where the text is the title, then one record a data line, records split by U+001E and label and value by U+001F.
 * decode() checks the hex and the check bytes (else IllegalArgumentException) and computes the TAN: HMAC-SHA256 keyed
 * with the challenge over the text, dynamically truncated to TAN_DIGITS digits. encode() makes such a code from a
 * transaction's challenge, title and data.
 */
package com.vasco.digipass.sdk.utils.utilities;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ScanMessage {
    /** The type of a transaction to sign. */
    public static final int TYPE_TRANSACTION = 3;
    public static final int TAN_DIGITS = 6;
    private static final String RECORD = "\u001e";
    private static final String UNIT = "\u001f";

    public final int type;
    public final String title;
    /** The data lines, each {label, value}. */
    public final List<String[]> data;
    public final String tan;

    private ScanMessage(int type, String title, List<String[]> data, String tan) {
        this.type = type;
        this.title = title;
        this.data = data;
        this.tan = tan;
    }

    public static ScanMessage decode(String code) {
        byte[] bytes = fromHex(code);
        if (bytes.length < 2 + 4 || bytes.length < 2 + (bytes[1] & 0xff) + 4) throw new IllegalArgumentException("short code");
        int end = bytes.length - 4;
        if (!MessageDigest.isEqual(Arrays.copyOf(sha256(Arrays.copyOf(bytes, end)), 4), Arrays.copyOfRange(bytes, end, bytes.length))) {
            throw new IllegalArgumentException("check bytes differ");
        }
        byte[] challenge = Arrays.copyOfRange(bytes, 2, 2 + (bytes[1] & 0xff));
        byte[] text = Arrays.copyOfRange(bytes, 2 + challenge.length, end);
        String[] records = new String(text, StandardCharsets.UTF_8).split(RECORD, -1);
        List<String[]> data = new ArrayList<>();
        for (int i = 1; i < records.length; i++) {
            String[] line = records[i].split(UNIT, 2);
            data.add(new String[]{line[0], line.length > 1 ? line[1] : ""});
        }
        return new ScanMessage(bytes[0] & 0xff, records[0], Collections.unmodifiableList(data), tan(challenge, text));
    }

    public static String encode(int type, byte[] challenge, String title, List<String[]> data) {
        StringBuilder text = new StringBuilder(title);
        for (String[] line : data) text.append(RECORD).append(line[0]).append(UNIT).append(line[1]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        out.write(challenge.length);
        out.write(challenge, 0, challenge.length);
        byte[] body = text.toString().getBytes(StandardCharsets.UTF_8);
        out.write(body, 0, body.length);
        byte[] check = Arrays.copyOf(sha256(out.toByteArray()), 4);
        out.write(check, 0, check.length);
        StringBuilder hex = new StringBuilder();
        for (byte b : out.toByteArray()) hex.append(String.format("%02X", b & 0xff));
        return hex.toString();
    }

    private static String tan(byte[] challenge, byte[] text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(challenge.length == 0 ? new byte[1] : challenge, "HmacSHA256"));
            byte[] hash = mac.doFinal(text);
            int offset = hash[hash.length - 1] & 0x0f;
            int value = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1_000_000;
            return String.format("%0" + TAN_DIGITS + "d", value);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] fromHex(String code) {
        if (code == null || code.isEmpty() || code.length() % 2 != 0) throw new IllegalArgumentException("not hex");
        byte[] bytes = new byte[code.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(code.charAt(2 * i), 16), low = Character.digit(code.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) throw new IllegalArgumentException("not hex");
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
