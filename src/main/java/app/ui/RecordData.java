/*
 * Mutable data holder with public byte, String and boolean fields. Its no-argument constructor
 * leaves them at Java defaults: zero, null and false.
 */
package app.ui;

public class RecordData {
    public byte typeCode;
    public String text;
    public boolean flag;
    public String name;
    public byte code;
    public String title;
    public String label;
    public String description;
    public byte kind;

    public RecordData() {
    }
}
