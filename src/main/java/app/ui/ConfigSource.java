package app.ui;

/**
 * {@link NumericValue} that also exposes a {@link Settings2} provider.
 */
public interface ConfigSource extends NumericValue {
    /**
     * Returns the provider container.
     */
    Settings2 getProvider();
}
