/*
 * Exposes a display name and an alternate name as strings.
 */
package app.ui;

public abstract interface TextSource {
    public abstract String getDisplayName();

    public abstract String getAlternateName();
}
