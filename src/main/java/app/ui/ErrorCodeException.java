package app.ui;

public class ErrorCodeException extends Exception {

    public final int INSTANCE;

    public ErrorCodeException(int code) {
        super();
        INSTANCE = code;
    }
}
