/*
 * Creates one shared instance at class initialisation and declares nothing else.
 */
package app.ui;

public final class Singleton {
  public static final Singleton INSTANCE = new Singleton();
}
