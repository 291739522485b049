/*
 * Holds one mutable static int that starts at zero.
 */
package app.ui;

public class ZeroHolder2
{
    public static int zero = 0;
}
