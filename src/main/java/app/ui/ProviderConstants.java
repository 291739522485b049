/*
 * Holds one string constant, set once at class load by StringDecoders.decodeTableString.
 */
package app.ui;

public abstract class ProviderConstants {
  public static final String providerName = StringDecoders.decodeTableString();
}
