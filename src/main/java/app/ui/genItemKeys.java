package app.ui;

/** The item key table `Romanizer.parse` reads (hidden key class: a fixed value). */
public final class genItemKeys {
    public static final short[] itemKeys = {0};
}
