package app.ui;

/**
 * Immutable holder of an int code and four strings, set once by the constructor and read back
 * through plain getters.
 */
public class TokenInfo {
    /**
     * No argument is checked, so any of the string fields may be null.
     */
    public TokenInfo(int code, String title, String summary, String detail, String link) {
        this.code = code;
        this.title = title;
        this.summary = summary;
        this.detail = detail;
        this.link = link;
    }

    public final int code;
    public final String title;
    public final String summary;
    public final String detail;
    public final String link;

    public String getSummary() {
        return summary;
    }

    public String getLink() {
        return link;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }
}
