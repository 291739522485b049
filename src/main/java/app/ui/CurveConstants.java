/*
 * Declares a public class whose only member is a no-argument constructor calling super.
 */
package app.ui;

public class CurveConstants {
    public CurveConstants() {
        super();
    }
}
