/*
 * Holds seven static int identifiers named for a layout, icons, texts and buttons; none are final,
 * so any code can reassign them.
 */
package app.ui;

  public final class ResourceIds11 {
    public static int layoutRes = 2132083575;

    public static int successIconRes = 2132083219;

    public static int errorIconRes = 2132083217;

    public static int titleTextRes = 2132083574;

    public static int messageTextRes = 2132083218;

    public static int cancelButtonRes = 2132083216;

    public static int okButtonRes = 2132083215;

  }
