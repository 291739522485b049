package app.ui;

public abstract class BaseAppException extends RuntimeException {
    public BaseAppException() {
    }

    public BaseAppException(String str) {
        super(str);
    }
}
