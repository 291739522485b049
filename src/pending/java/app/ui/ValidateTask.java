/*
 * Checks whether a key belongs to an AsyncPageLoader's page sets, marks it accessed, and throws
 * ErrorWithCode2 when it is missing. The work runs only when the dispatch remainder hits case 867;
 * otherwise call returns null. A runtime-decoded mode string, compared case-insensitively with a
 * second decoded string, decides whether pendingPages or recentPages is searched.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ValidateTask implements Callable {
    public final String key;
    public final AsyncPageLoader owner;

    @Override
    public final Object call() throws ErrorWithCode2 {
        return dispatchImpl(216719);
    }

    public Object dispatch(int primary, Object... args) throws ErrorWithCode2 {
        return dispatchImpl(primary, args);
    }

    public ValidateTask(AsyncPageLoader owner2, String key2) {
        this.owner = owner2;
        this.key = key2;
    }

    private Object dispatchImpl(int primary, Object... args) throws ErrorWithCode2 {
        switch (primary % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867: {
                AsyncPageLoader owner = this.owner;
                String key = this.key;
                PageStore pageStore = owner.pageStore;
                short keyShift = (short) (PseudoRandom.nextInt() ^ ((0x6d4dcf52 ^ 0x40ffb022) ^ 0xd24de440));
                // Shifts each code point of the encoded literal back by twice the key plus its index.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    // Here the shift is subtracted: key 4, index 1 and value 50 give encode(50 -
                    // 9) = encode(41).
                    codePoints[count] = mapper.encode(value - (keyShift + keyShift + count));
                    count++;
                }
                String mode = new String(codePoints, 0, count);
                int modeMask = SeedSource4.nextSeed() ^ (0x4f2d3642 ^ 0x4a25031b);
                boolean found = StringsKt.equals(mode, KeyedTextDecoder.decode("", (short) (SeedSource5.nextSeed() ^ modeMask)), true)
                        ? owner.pendingPages.contains(key) : owner.recentPages.contains(key);
                // Runs before the check, so even a key that is about to be rejected is marked
                // accessed.
                owner.resourceProvider.markAccessed(key);
                // An empty key never throws, whichever set was searched.
                if (!found && ((CharSequence) key).length() > 0) {
                    throw new ErrorWithCode2(BarcodeDecoder.decodeString("", (short) (SecureRandomSource.getSeedInt() ^ (0x1a78949b ^ 0xe58702ae))));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
