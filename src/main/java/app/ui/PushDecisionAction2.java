/*
 * An RxJava Action that, when run, records that a push-notification decision was handled. It
 * publishes DecisionEvents.DECISION_HANDLED to the receiver's decision store, then sends the
 * pending analytics event to the receiver's tracker with a single decoded key-value entry. run
 * reaches this work only through handleCase, which reduces its id modulo a value derived from
 * SecureRandomSource.getSeedInt() and does nothing for other remainders. readStaticFieldPrefix
 * separately resolves a class and a field by name from decoded text and returns a leading part of
 * that static String field.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver;

import io.reactivex.functions.Action;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PushDecisionAction2 implements Action {
    public final PushNotificationDecisionReceiver receiver;
    public final AnalyticsEvent pendingDecision;

    @Override
    public final void run() {
        handleCase(761707);
    }

    public PushDecisionAction2(PushNotificationDecisionReceiver receiver, AnalyticsEvent pendingDecision) {
        this.receiver = receiver;
        this.pendingDecision = pendingDecision;
    }

    /**
     * Returns null when the class or field cannot be found, when the field is not static or not a
     * String, or when its value is null, because every such failure throws inside a try block that
     * returns null.
     */
    public static String readStaticFieldPrefix() {
        short classKey = (short) (RandomSource2.nextIntSeeded() ^ (0x387740c4 | 0x3877265e) & (~947339460 | ~947332702));
        int[] classChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNextChar()) {
            int code = cursor.nextChar();
            Codec codec = Codec.forIndex(code);
            int value = codec.width(code);
            short keyChar = KeyTable.keyTable[i % KeyTable.keyTable.length];
            // Each character subtracts a key-table entry XORed with the class key plus the
            // position. The table index wraps with modulo, so text of any length can be decoded.
            classChars[i] = codec.offset(value - (keyChar ^ (classKey + i)));
            i++;
        }

        String className = new String(classChars, 0, i);

        Class type;
        try {
            type = Class.forName(className);
        } catch (Exception e) {
            return null;
        }

        int mask = (0x6ed8896f | 0x51fdbc44) & (~1859684719 | ~1375583300);
        int fieldMask = ~-1059403487 & mask | ~mask & 0xc0dac921;
        short fieldKey = (short) (SecureRandomSource2.nextIntSeeded() ^ fieldMask);
        int[] fieldChars = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int j = 0;
        while (fieldCursor.hasNextChar()) {
            int code = fieldCursor.nextChar();
            Codec codec = Codec.forIndex(code);
            int value = codec.width(code);
            // The field name uses a different scheme: three times the key plus the position is
            // subtracted from the width.
            fieldChars[j] = codec.offset(value - (fieldKey + fieldKey + fieldKey + j));
            j++;
        }

        String fieldName = new String(fieldChars, 0, j);

        try {
            String value = (String) type.getField(fieldName).get(null);
            int limit = ~1894987723 & 0x2490e12d | ~613474605 & 0x70f337cb;
            // Math.min caps the end index at the value's length, so substring stays in range for
            // values shorter than the computed limit.
            return value.substring(0, Math.min(value.length(), ~1415829190 & limit | ~limit & 0x5463d6c6));
        } catch (Exception e) {
            return null;
        }
    }

    private Object handleCase(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    PushNotificationDecisionReceiver receiver = this.receiver;
                    AnalyticsEvent pendingDecision = this.pendingDecision;
                    // The decision event is published before tracking, so a later failure in
                    // sendEvent does not undo it.
                    PushNotificationDecisionReceiver.accessDecisionStore(receiver).getDecisions()
                            .onNext(DecisionEvents.DECISION_HANDLED);
                    PhotoTanErrorCallback tracker = PushNotificationDecisionReceiver.accessTracker(receiver);

                    int keyMask = 0x65a42e84 ^ 0x403e8bf2;
                    String key = MessagingRunnable.decodeSecret("",
                            (short) (SecureRandomSource3.nextInt2() ^ (keyMask ^ 0xda652940)),
                            (short) (SecureRandomSource3.nextInt2() ^ (0x3955c1f4 ^ 0xc6aa2dbc)));

                    int valueMask1 = SecureRandomSource.getSeedInt() ^ 0x25960148;
                    int valueMask2 = (~1354943226 & 0x6b231991 | ~1797462417 & 0x50c2cafa) ^ 0xc41e5f10;
                    int valueSeed1 = SeedGenerator.getSeedInt();
                    int valueSeed2 = SeedGenerator.getSeedInt();

                    // The map has exactly one entry, pairing the decoded key with a value decoded
                    // from two seed-and-mask shorts.
                    tracker.sendEvent(pendingDecision,
                            MapsKt.mapOf(TuplesKt.to(key,
                                    FunctionAdapter9.decodeString("", (short) (valueMask1 ^ valueSeed1),
                                            (short) (valueSeed2 ^ valueMask2)))));
                    // Action.run has no result, so this case returns null just like the default.
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.handleCase(id, args);
    }
}
