/*
 * RxJava Action that, when run, optionally tells a LoginViewModel to navigate. If the flag given
 * at construction is set, it decodes a target string and passes it with the view model to the
 * static LoginViewModel.navigateTo; otherwise run does nothing.
 */
package app.ui;

import io.reactivex.functions.Action;

public
final
class DeferredAction implements Action {
    public final boolean navigateToSummary;
    public final LoginViewModel viewModel;

    public final void run() {
        if (this.navigateToSummary) {
            // Builds the navigation target from the encoded text
            int offsetKey = (0x2dbffea3 ^ 0xdd6d7048) ^ SeedProvider.getSeedInt();
            int stepKey = 0x7639cfd6 ^ 0xe87bec2 ^ 0x8741af9a;
            // Offset and step each come from the cached endian seed XORed with its own key, so the
            // decoded text depends on that seed.
            short offset = (short) (EndianUtils.getCachedSeed() ^ offsetKey);
            short step = (short) (EndianUtils.getCachedSeed() ^ stepKey);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                short mask = KeyTable.keys[index % KeyTable.keys.length];
                // Each code point is lowered by position times step plus offset, XORed with a
                // cycling key-table entry, then mapped back to a character.
                chars[index] = mapper.toChar(value - ((index * step + offset) ^ mask));
                index++;
            }
            // navigateTo is static, so the view model must be passed in explicitly.
            LoginViewModel.navigateTo(this.viewModel, new String(chars, 0, index));
        }
    }

    public DeferredAction(boolean navigateToSummary, LoginViewModel viewModel) {
        this.navigateToSummary = navigateToSummary;
        this.viewModel = viewModel;
    }
}
