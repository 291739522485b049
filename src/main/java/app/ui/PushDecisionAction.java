/*
 * Runs as an RxJava Action that puts a push decision screen into a loading state and reports one
 * analytics event. run goes through runCase with a fixed id. The handled branch first emits
 * StateLoading on the receiver's view model state subject. It then decodes a key and a value
 * string and sends them as a one-entry map, together with the stored session, to the receiver's
 * tracker. The state change happens before the event is sent.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver;

import io.reactivex.functions.Action;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PushDecisionAction implements Action {
    public final PushNotificationDecisionReceiver receiver;
    public final AnalyticsEvent session;

    public PushDecisionAction(final PushNotificationDecisionReceiver receiver, final AnalyticsEvent session) {
        this.receiver = receiver;
        this.session = session;
    }

    @Override
    public final void run() {
        runCase(188869);
    }

    public Object dispatch(int id, Object... args) {
        return runCase(id, args);
    }

    // Calls are routed through an id-keyed switch.
    private Object runCase(int id, Object... args) {
        // The branch depends on id modulo a runtime key; any remainder other than the handled one
        // does nothing and returns null.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 6225:
                {
                    AnalyticsEvent session = this.session;
                    // StateLoading is pushed before any decoding, so observers see loading even if
                    // later steps throw.
                    PushNotificationDecisionReceiver.accessViewModel(this.receiver).getStateSubject().onNext(StateLoading.INSTANCE);
                    PhotoTanErrorCallback tracker = PushNotificationDecisionReceiver.accessTracker(this.receiver);
                    short keyShift = (short) (SeedGenerator.getSeedInt() ^ (~-778276399 & 0x2e63bbd4 | ~778288084 & 0xd19c71d1));
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        // Each key index moves down by twice keyShift plus its position; with
                        // keyShift 4, position 3 moves back 11 places.
                        keyChars[keyLength] = table.fromIndex(table.toIndex(codePoint) - (keyShift + keyShift + keyLength));
                        keyLength++;
                    }
                    String key = new String(keyChars, 0, keyLength);
                    int valueMask = (0x1185919f | 0x72396b29) & (~293966239 | ~1916365609);
                    short valueShift = (short) (SeedSource.getSeed() ^ (valueMask | 0x63bcf063) & (~valueMask | ~1673326691));
                    int[] valueChars = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueLength = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int index = table.toIndex(codePoint);
                        // KeyTable.entries is cycled by position, so it must not be empty; modulo
                        // zero throws ArithmeticException.
                        short keyEntry = KeyTable.entries[valueLength % KeyTable.entries.length];
                        // With valueShift 3, position 1 and an entry of 5, (3 + 3 + 1) ^ 5 gives
                        // 2, which is then added to the index.
                        int mixed = (valueShift + valueShift + valueLength) ^ keyEntry;
                        valueChars[valueLength] = table.fromIndex(mixed + index);
                        valueLength++;
                    }
                    // The map holds exactly one pair: the decoded key and the decoded value.
                    Map map = MapsKt.mapOf(TuplesKt.to(key, new String(valueChars, 0, valueLength)));
                    // The session is read once into a local and paired with the map.
                    tracker.sendEvent(session, map);
                    return null;
                }
            default:
                return null;
        }
    }
}
