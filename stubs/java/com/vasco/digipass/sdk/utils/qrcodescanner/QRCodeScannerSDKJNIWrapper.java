/*
 * Replacement for the authenticator SDK's native code scanner (com.vasco.digipass.sdk.utils.qrcodescanner.
 * QRCodeScannerSDKJNIWrapper; a JNI library served by no registry).
 * - DecodeQRImage(luminance, width, height) decodes a QR code from 8-bit luminance pixels (the first
 *   width*height bytes) with ZXing (com.google.zxing:core) and returns its content as UTF-8 bytes, or null.
 * - џ(rgb, width, height) is the colour-code (Cronto) decoder. Decoding that proprietary colour image is what no
 *   served package does, so this member is a plain stand-in: it reads a black-and-white QR code from the
 *   luminance of the RGB pixels (3 bytes a pixel) in place of the colour code and returns the code's bytes as an
 *   upper-case hex string (as the colour decoder hands its binary payload on), or null when it finds none.
 */
package com.vasco.digipass.sdk.utils.qrcodescanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class QRCodeScannerSDKJNIWrapper {
    private QRCodeScannerSDKJNIWrapper() {
    }

    public static byte[] DecodeQRImage(byte[] luminance, int width, int height) {
        Result result = decode(luminance, width, height);
        return result == null ? null : result.getText().getBytes(StandardCharsets.UTF_8);
    }

    public static String џ(byte[] rgb, int width, int height) {
        if (rgb == null || width <= 0 || height <= 0 || rgb.length < width * height * 3) return null;
        byte[] luminance = new byte[width * height];
        for (int i = 0, p = 0; i < luminance.length; i++, p += 3) {
            int r = rgb[p] & 0xff, g = rgb[p + 1] & 0xff, b = rgb[p + 2] & 0xff;
            luminance[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        Result result = decode(luminance, width, height);
        if (result == null) return null;
        byte[] payload = payload(result);
        StringBuilder hex = new StringBuilder(payload.length * 2);
        for (byte x : payload) hex.append(Character.toUpperCase(Character.forDigit((x >> 4) & 0xf, 16)))
                .append(Character.toUpperCase(Character.forDigit(x & 0xf, 16)));
        return hex.toString();
    }

    private static Result decode(byte[] luminance, int width, int height) {
        if (luminance == null || width <= 0 || height <= 0 || luminance.length < width * height) return null;
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static byte[] payload(Result result) {
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        Object segments = metadata == null ? null : metadata.get(ResultMetadataType.BYTE_SEGMENTS);
        if (segments instanceof List) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] segment : (List<byte[]>) segments) out.write(segment, 0, segment.length);
            return out.toByteArray();
        }
        return result.getText().getBytes(StandardCharsets.ISO_8859_1);
    }
}
