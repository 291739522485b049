/*
 * Two public, non-final static int ids that any code may reassign.
 */
package app.ui;

public final class ResourceIds7 {
    public static int primaryId = 2132279297;
    public static int secondaryId = 2132279296;
}
