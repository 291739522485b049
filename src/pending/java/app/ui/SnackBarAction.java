package app.ui;

import androidx.navigation.NavDirections;

import de.garmerex.phototan.infrastructure.common.model.SnackBarContent;

import io.reactivex.functions.Action;

/**
 * Emits a navigation state that carries a snack bar message.
 */
public final class SnackBarAction implements Action {
    public final PhotoTanViewModel3 navigator;

    public SnackBarAction(PhotoTanViewModel3 navigator) {
        this.navigator = navigator;
    }

    @Override public final void run() {
        dispatch(770009);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    NavigationEvents<NavDirections> directions = navigator.getNavigationDirections();
                    TransactionState defaults = TransactionDefaults.DEFAULTS;
                    Object creator = SnackBarContent.CREATOR;
                    int messageSalt = 0xbf5d1c2 ^ 0xf40a3e07;
                    int offsetSeed = OffsetSeed.getSeedInt();
                    int seed = SeedGenerator.getSeedInt();
                    short messageKey = (short) (~messageSalt & seed | ~seed & messageSalt);
                    short messageOffset = (short) (SeedGenerator.getSeedInt() ^ (offsetSeed | 0xdcb1cfe8) & (~offsetSeed | ~-592326680));
                    String encodedMessage = "`g7_gghhggjsh}pz\u0002m\u0003~ru~vv\t";
                    int[] codes = new int[encodedMessage.length()];
                    CodePointReader reader = new CodePointReader(encodedMessage);
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - ((messageKey & index) + (messageKey | index)) - messageOffset);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    int shiftSeed = ShiftSeed.getSeedInt();
                    int titleSalt = (0x3ead824d | 0x3180ea67) & (~1051558477 | ~830532199);
                    int mixed = (0x435c5e21 | 0x17aa469c) & (~1130126881 | ~397035164);
                    int titleOffsetSalt = ~1425418251 & mixed | ~mixed & 0x54f6280b;
                    short titleKey = (short) (ShiftSeed.getSeedInt() ^ (~titleSalt & shiftSeed | ~shiftSeed & titleSalt));
                    int lastSeed = ShiftSeed.getSeedInt();
                    String title = StringDecoder.decode("D;AE?|C6y1/.,)'(/", titleKey,
                            (short) ((lastSeed | titleOffsetSalt) & (~lastSeed | ~titleOffsetSalt)));
                    NavigationEvents.emit(directions,
                            TransactionState.build(defaults, false, new SnackBarContent(title, message, true), false, false, null, null,
                                    OffsetSeed.getSeedInt() ^ 0x234e4c06, null), false,
                            OffsetSeed.getSeedInt() ^ (~1616479386 & 0x4317c8a2 | ~1125632162 & 0x6059849a), null);
                    return null;
                }
            default:
                return null;
        }
    }
}
