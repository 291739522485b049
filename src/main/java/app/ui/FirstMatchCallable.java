package app.ui;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FirstMatchCallable implements Callable {
    public final String text;

    public FirstMatchCallable(String str) {
        this.text = str;
    }

    @Override
    public final Object call() {
        return (Object) findFirstMatch(158605);
    }

    public Object dispatch(int i, Object... objArr) {
        return findFirstMatch(i, objArr);
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object findFirstMatch(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867: {
                String str = this.text;
                int mask = (0x30fab00d | 0xcf050998) & (~821735437 | ~-821753448);
                int seed = SeedProvider.getSeed();
                // The pattern is decoded with a key derived from the runtime seed.
                Matcher matcher = Pattern.compile(StringDecoder.decode("N\u0002\r#X\u001fM", (short) (~mask & seed | ~seed & mask)))
                        .matcher((CharSequence) str);
                boolean found = matcher.find();
                String result = "";
                if (found) {
                    String group = matcher.group();
                    if (group != null) {
                        result = group;
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
