/*
 * Holds a slots array that the constructor leaves null, plus a sentinel StatusHolder built from
 * null.
 */
package app.ui;

public class SlotArray {
  public StatusHolder[] slots;

  public final StatusHolder sentinel;

  public SlotArray() {
    this.sentinel = new StatusHolder(null);
  }
}
