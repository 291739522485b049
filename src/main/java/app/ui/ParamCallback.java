/*
 * Callback that receives one entry as a type code, three strings, a flag and two byte arrays.
 */
package app.ui;

public interface ParamCallback
{
    void onEntry(int type, String first, String second, String third, boolean flag, byte[] data, byte[] extra);
}
