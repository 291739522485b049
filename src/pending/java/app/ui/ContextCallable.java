/*
 * Fetches a ChallengeState with RequestDefaults.query, using a repository from the PhotoTanErrors
 * provider, and shows its message in the provider's context through UiHelper. call goes through
 * handleCall. The query's two string arguments are each built by a code-point loop, and its mask
 * argument is a fixed constant. When the query finds nothing, or the message is null, an empty
 * string is shown instead, so the matching case always ends in showMessage.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class ContextCallable
    implements Callable
{

    public ContextCallable(PhotoTanErrors netexceptionhandler)
    {
        provider = netexceptionhandler;
    }

    @Override
    public final Object call()
    {
        return handleCall(557101);
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleCall(i, aobj);
    }

    // Routes a call by its id; only the matching case does any work
    private Object handleCall(int i, Object... aobj)
    {
        switch (i % (0xda69ca01 ^ SeedSource.getSeed()))
        {
        case 867:
            {
                // The shared UiHelper instance shows the text at the end.
                UiHelper uihelper = UiHelper.instance;
                Context context = provider.context;
                // get() returns the repository that is passed as the query's first argument.
                ContentRepository3 repository = provider.provider.get();
                // Three constants are XORed into one int, passed as the query's mask argument.
                int defaultsMask = 0x142c3dcd ^ 0x75bff5db ^ 0x6193c80a;
                int seed = SeedGenerator2.getIntSeed() ^ (0x760587c2 ^ 0xeb2f9a7);
                int mask = 0x7e636d5e ^ 0x7702393c ^ 0x9610898;
                short offset = (short)(SeedGenerator2.getIntSeed() ^ seed);
                short shift = (short)(SeedGenerator2.getIntSeed() ^ mask);
                // First string argument: each code point is lowered by offset plus its index, then
                // raised by shift, so index 2 changes by shift - offset - 2.
                int chars[] = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length) + shift);
                    length++;
                }
                String first = new String(chars, 0, length);
                int key = RandomSource2.nextIntSeeded() ^ (0x66ec8092 ^ 0xba5d72c0);
                short offset2 = (short)(key ^ SecureRandomSource.getSeedInt());
                // Second string argument: each code point is lowered by twice offset2 plus its
                // index.
                int chars2[] = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext())
                {
                    int codePoint = iterator2.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    chars2[length2] = codec.fromValue(codec.toValue(codePoint) - (offset2 + offset2 + length2));
                    length2++;
                }
                // Only the first query result is used; firstOrNull gives null for an empty list.
                ChallengeState challengestate = (ChallengeState)CollectionsKt.firstOrNull(RequestDefaults.query(repository, first, new String(chars2, 0, length2), null, null, false, defaultsMask, null));
                String s;
                if (challengestate != null)
                {
                    s = challengestate.message;
                } else
                {
                    s = null;
                }
                // Covers both a missing result and a null message, so showMessage never receives
                // null.
                if (s == null)
                {
                    s = "";
                }
                uihelper.showMessage(context, s);
                return null;
            }
        default:
            return null;
        }
    }

    public final PhotoTanErrors provider;
}
