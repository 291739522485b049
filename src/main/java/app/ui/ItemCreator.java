/*
 * ItemCreator is the Parcelable.Creator that rebuilds SavedViewState objects from a Parcel and
 * allocates typed arrays of them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The second constructor argument is always null here.
        return new SavedViewState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedViewState[size];
    }
}
