package app.ui;

import io.reactivex.Observable;

import java.util.List;

public class MergedResult {
    public final boolean allMatch;
    public final boolean anyMatch;
    public final String text;

    public MergedResult(String str, boolean allMatch) {
        this(str, allMatch, false);
    }

    public MergedResult(String str, boolean allMatch, boolean anyMatch) {
        this.text = str;
        this.allMatch = allMatch;
        this.anyMatch = anyMatch;
    }

    public MergedResult(List<MergedResult> list) {
        this.text = computeText(list);
        this.allMatch = computeAll(list).booleanValue();
        this.anyMatch = computeAny(list).booleanValue();
    }

    private Boolean computeAny(List<MergedResult> list) {
        return (Boolean) Observable.fromIterable(list).any(new EnabledPredicate(this)).blockingGet();
    }

    private Boolean computeAll(List<MergedResult> list) {
        return (Boolean) Observable.fromIterable(list).all(new IsEnabledPredicate(this)).blockingGet();
    }

    private String computeText(List<MergedResult> list) {
        return ((StringBuilder) Observable.fromIterable(list).map(new PermissionValueFunction(this))
                .collectInto(new StringBuilder(), new JoinStrings(this)).blockingGet()).toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        MergedResult mergedResult = (MergedResult)object;
        if (this.allMatch != mergedResult.allMatch) {
            return false;
        }
        if (this.anyMatch != mergedResult.anyMatch) {
            return false;
        }
        return this.text.equals(mergedResult.text);
    }

    @Override
    public int hashCode() {
        int result = this.text.hashCode() * 31;
        result += this.allMatch ? 1 : 0;
        result = result * 31;
        result += this.anyMatch ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        int mask = 0x78bc57b5 ^ 0x73687aae;
        int prefixMask = ~-198470421 & mask | ~mask & 0xf42b94eb;
        int seed = SecureRandomSource.getSeedInt();
        short key = (short) (seed ^ prefixMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex(value - (key + key + index));
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.text)
                .append(PhraseDecoder.decode("",
                (short) (SeedMixer.getCachedInt() ^ (~601176329 & 0x23d54f9e | ~601182110 & 0x23d53909)))).append(this.allMatch)
                .append(TokenDecoder.decode("",
                (short) (SecureRandomSource3.nextInt2() ^ (~-552614184 & 0x20f0661c | ~552625692 & 0xdf0fc6d8)))).append(this.anyMatch);
        int closingSeed = SeedGenerator.getSeedInt();
        return builder.append((char) (~-84411041 & closingSeed | ~closingSeed & 0xfaf7fd5f)).toString();
    }
}
