/*
 * Carries view state across save and restore as a Parcelable. writeToParcel appends the parent's
 * state and then eleven fields, and the Parcel constructor reads them back in the same order, with
 * each boolean as one byte.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedViewState extends View.BaseSavedState
{
    public float startX;
    public float startY;
    public boolean flagA;
    public float scaleFactor;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public boolean flagB;
    public boolean flagC;

    public static final Parcelable.Creator<SavedViewState> CREATOR = new ItemCreator();

    /**
     * The second argument is ignored; this simply delegates to the Parcel constructor.
     */
    public SavedViewState(Parcel in, Object access)
    {
        this(in);
    }

    /**
     * Starts a fresh state around the parent's saved state, with every field at its default, for
     * the caller to fill before writing.
     */
    public SavedViewState(Parcelable superState)
    {
        super(superState);
    }

    public SavedViewState(Parcel in)
    {
        super(in);
        // Reads must match the write order exactly; adding or reordering a field on only one side
        // shifts every later value.
        this.startX = in.readFloat();
        this.startY = in.readFloat();
        this.flagA = in.readByte() != 0;
        this.scaleFactor = in.readFloat();
        this.valueA = in.readInt();
        this.valueB = in.readInt();
        this.valueC = in.readInt();
        this.valueD = in.readInt();
        this.valueE = in.readInt();
        this.flagB = in.readByte() != 0;
        this.flagC = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeFloat(this.startX);
        out.writeFloat(this.startY);
        out.writeByte((byte) (this.flagA ? 1 : 0));
        out.writeFloat(this.scaleFactor);
        out.writeInt(this.valueA);
        out.writeInt(this.valueB);
        out.writeInt(this.valueC);
        out.writeInt(this.valueD);
        out.writeInt(this.valueE);
        out.writeByte((byte) (this.flagB ? 1 : 0));
        out.writeByte((byte) (this.flagC ? 1 : 0));
    }
}
