/*
 * Empty abstract base that passes CurveCodecConstants on to its subclasses.
 */
package app.ui;

public abstract class BaseBinding implements CurveCodecConstants {
}
