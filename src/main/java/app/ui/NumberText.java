package app.ui;

// Whether the text is a plain decimal number.
public class NumberText {
    public static boolean isParsable(String text) {
        return text != null && text.matches("-?(\\d+(\\.\\d+)?|\\.\\d+)");
    }
}
