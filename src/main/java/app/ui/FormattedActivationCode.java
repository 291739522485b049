package app.ui;

// A result code and the formatted text.
public class FormattedActivationCode extends ErrorStatus {
    public final String text;

    public FormattedActivationCode(int code, String text) {
        super(code);
        this.text = text;
    }
}
