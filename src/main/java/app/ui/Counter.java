/*
 * Holds one static count that starts at zero and is shared by the whole process.
 */
package app.ui;

public class Counter
{

    public Counter()
    {
    }

    public static int count = 0;
}
