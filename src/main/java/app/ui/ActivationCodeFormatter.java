package app.ui;

// Gives the serial that ActivationCodec.parseActivation assembled (letters, padding, digits) as the formatted code.
public final class ActivationCodeFormatter {
    public static FormattedActivationCode format(RecordData record) {
        return new FormattedActivationCode(0, record.name);
    }
}
