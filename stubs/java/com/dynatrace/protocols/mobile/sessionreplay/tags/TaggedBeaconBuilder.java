// Stand-in of the session replay beacon protocol library (com.dynatrace.protocols), which no registry serves:
// only the members session replay calls.
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a beacon as tagged fields (tag byte, length, bytes). The payload (json or image) is split so that no
 * beacon exceeds the maximum size; each part carries its index and the part count.
 */
public class TaggedBeaconBuilder {
    private String visitorId;
    private String visitId;
    private BeaconDataType type;
    private byte[] payload = new byte[0];
    private String imageId;
    private ReasonTag reason;
    private long startTime;
    private long endTime;
    private short dataVersion;
    private int maxBeaconSizeInB = Integer.MAX_VALUE;

    public TaggedBeaconBuilder withVisitorId(String visitorId) { this.visitorId = visitorId; return this; }
    public TaggedBeaconBuilder withVisitId(String visitId) { this.visitId = visitId; return this; }
    public TaggedBeaconBuilder withType(BeaconDataType type) { this.type = type; return this; }
    public TaggedBeaconBuilder withJson(String json) { this.payload = json.getBytes(StandardCharsets.UTF_8); return this; }
    public TaggedBeaconBuilder withImage(byte[] image) { this.payload = image; return this; }
    public TaggedBeaconBuilder withImageId(String imageId) { this.imageId = imageId; return this; }
    public TaggedBeaconBuilder withReason(ReasonTag reason) { this.reason = reason; return this; }
    public TaggedBeaconBuilder withStartTime(long startTime) { this.startTime = startTime; return this; }
    public TaggedBeaconBuilder withEndTime(long endTime) { this.endTime = endTime; return this; }
    public TaggedBeaconBuilder withDataVersion(short dataVersion) { this.dataVersion = dataVersion; return this; }
    public TaggedBeaconBuilder withMaxBeaconSizeInB(int maxBeaconSizeInB) { this.maxBeaconSizeInB = maxBeaconSizeInB; return this; }

    public List<byte[]> build() throws InvalidSerializationDataException {
        if (visitorId == null || visitId == null || type == null) {
            throw new InvalidSerializationDataException("visitorId, visitId and type are required");
        }
        int headerSize = header(0, 1).length + 5;
        int room = maxBeaconSizeInB - headerSize;
        if (room <= 0) {
            throw new InvalidSerializationDataException("Max beacon size " + maxBeaconSizeInB + " is too small");
        }
        int parts = Math.max(1, (payload.length + room - 1) / room);
        List<byte[]> beacons = new ArrayList<>(parts);
        for (int i = 0; i < parts; i++) {
            int from = i * room;
            int to = Math.min(payload.length, from + room);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(header(i, parts));
            field(out, 11, java.util.Arrays.copyOfRange(payload, from, to));
            beacons.add(out.toByteArray());
        }
        return beacons;
    }

    private byte[] header(int index, int parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        field(out, 1, visitorId.getBytes(StandardCharsets.UTF_8));
        field(out, 2, visitId.getBytes(StandardCharsets.UTF_8));
        field(out, 3, new byte[]{type.getSerializedId()});
        field(out, 4, longBytes(startTime));
        field(out, 5, longBytes(endTime));
        field(out, 6, new byte[]{(byte) (dataVersion >> 8), (byte) dataVersion});
        if (imageId != null) field(out, 7, imageId.getBytes(StandardCharsets.UTF_8));
        if (reason != null) field(out, 8, new byte[]{reason.getSerializedId()});
        field(out, 9, new byte[]{(byte) (index >> 8), (byte) index, (byte) (parts >> 8), (byte) parts});
        return out.toByteArray();
    }

    private static byte[] longBytes(long value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            new DataOutputStream(bytes).writeLong(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void field(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        int n = value.length;
        out.write(n >>> 24); out.write(n >>> 16); out.write(n >>> 8); out.write(n);
        out.writeBytes(value);
    }
}
