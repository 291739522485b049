/*
 * Runs a fixed set of probes that each call dispatchCheck with their own event id. dispatchCheck
 * reduces the id modulo a divisor from SecureRandomSource and, by the remainder, does nothing,
 * throws LoginException, marks the rootDetection holder busy or logs a decoded message through
 * Timber. rootDetection is static but set by the constructor, so an instance must exist before a
 * probe reaches the setBusy branch, and each new instance replaces the holder for all probes.
 */
package app.ui;

import timber.log.Timber;

public class RootCheckRunner {
    /**
     * Starts null until the first constructor call; every later construction overwrites it for
     * every caller.
     */
    public static BusyStateHolder rootDetection;

    public RootCheckRunner(final BusyStateHolder rootDetection) {
        this.rootDetection = rootDetection;
    }


    public static void runProbeOne() {
        dispatchCheck(74720);
    }

    public static void runProbeTwo() throws Exception {
        dispatchCheck(589445);
    }

    public static void runProbeThree() {
        dispatchCheck(796996);
    }

    public static void runProbeFour() throws Exception {
        dispatchCheck(58119);
    }

    public static void runProbeFive() {
        dispatchCheck(606052);
    }

    public static void runProbeSix() throws Exception {
        dispatchCheck(141141);
    }

    public static void runProbeSeven() {
        dispatchCheck(174350);
    }

    public static void runProbeEight() throws Exception {
        dispatchCheck(531337);
    }

    public static void runProbeNine() {
        dispatchCheck(8312);
    }

    public static void runProbeTen() throws Exception {
        dispatchCheck(440017);
    }

    public static void runProbeEleven() {
        dispatchCheck(265676);
    }

    public static Object dispatchCheck(int eventId, Object... payload) {
        try {
            // Even remainders 2 to 18 break and return null, remainders 3, 5, 7, 9, 11 and 17
            // throw, 13 sets busy, 15 and 19 log with an empty argument array, and anything else
            // returns null at once.
            switch (eventId % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
                case 2:
                case 4:
                case 6:
                case 8:
                case 10:
                case 12:
                case 14:
                case 16:
                case 18:
                    break;
                case 3:
                    throw new LoginException();
                case 5:
                    throw new LoginException();
                case 7:
                    throw new LoginException();
                case 9:
                    throw new LoginException();
                case 11:
                    throw new LoginException();
                case 13: {
                    // With no instance constructed yet, this call fails with a
                    // NullPointerException that the catch below rethrows unchanged.
                    rootDetection.setBusy(true);
                    break;
                }
                case 15: {
                    Object[] var1 = new Object[0];
                    int mask = PseudoRandom.nextInt() ^ 0x42fbbbe8;
                    Timber.i(MessageDecoder.decode("",
                                    (short) (mask ^ RandomSource2.nextIntSeeded()),
                                    (short) (0x4909 ^ RandomSource2.nextIntSeeded())), var1);
                    break;
                }
                case 17:
                    throw new LoginException();
                case 19: {
                    Object[] var1 = new Object[0];
                    int mask = RandomSource2.nextIntSeeded() ^ 0xbee9b7a0;
                    Timber.i(
                            LogMessageDecoder.decode("",
                                    (short) (0xffff93d3 ^ SecureRandomSource.getSeedInt()),
                                    (short) (mask ^ SecureRandomSource.getSeedInt())),
                            var1);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // The same Throwable object leaves the method, not a wrapper, so callers of probes
            // without a throws clause can still receive it; the outer throw is never reached
            // because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    public static void runProbeTwelve() {
        dispatchCheck(564549);
    }

    public static void runProbeThirteen() {
        dispatchCheck(381906);
    }

    public static void runProbeFourteen() {
        dispatchCheck(8317);
    }

    public static void runProbeFifteen() {
        dispatchCheck(630968);
    }

    public static void runProbeSixteen() throws Exception {
        dispatchCheck(473231);
    }

    public static void runProbeSeventeen() {
        dispatchCheck(99642);
    }

    public static void runProbeEighteen() {
        dispatchCheck(307193);
    }

    // Rethrows checked exceptions from dispatchCheck without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is converted and the
        // original object is thrown.
        throw (T) thrown;
    }
}
