/*
 * Binds a panel layout with a close button to a ScreenViewModel. Public binding callbacks pass a
 * fixed id to dispatchInternal, which reduces it modulo a seed-derived value and switches on the
 * remainder. The pendingBits dirty flags link the branches: setting the model or invalidating
 * marks bits and requests a rebind, and the rebind branch consumes them. That branch attaches the
 * click listener and loads an account list from the model, which sets the close button's content
 * description. The constructor finishes with invalidateAll so the first pass binds everything.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ActionPanelBinding extends ButtonPagerBinding implements ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, and attached to closeButton only during a
     * rebind that has bit 1 set.
     */
    public final View.OnClickListener clickListener;
    public final ConstraintLayout mboundView0;
    /**
     * Dirty flags, read and written only inside synchronized(this). Starting at -1 sets every bit,
     * so the first rebind (-1 & 3 = 3) sets both the listener and the content.
     */
    public long pendingBits = -1;

    @Override
    public final void onClick(int i, View view) {
        dispatchInternal(231937, i, view);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(772091, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(772097, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(506434, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchInternal(240771, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchInternal(440027, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public void setPageModel(ScreenViewModel screenVM) {
        dispatchInternal(207580, screenVM);
    }

    @Override
    public Object handleMethod(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into the array, using sViewsWithIds to place views that
        // carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views at indices 3 and 1, plus one at an index computed from
        // ViewIndexSeed.
        super(bindingComponent, root, 0, (ComposeView) bindings[3], (MaterialButton) bindings[1], (ComposeView) bindings[ViewIndexSeed.getSeed() ^ 0x78b715a2]);
        // Clearing the binding tags marks these views as handled once they are mapped.
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Sets all dirty flags and requests a rebind, so listener and content are applied before
        // first display.
        invalidateAll();
    }

    // Dispatches the binding callbacks by method id.
    private Object dispatchInternal(int id, Object... args) {
        List<ChallengeState> accountsMessage = null;
        // The same modulus is used in every class here, so the case labels line up with the fixed
        // ids only through this remainder.
        int methodId = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (methodId) {
            // Rebind branch: the flags are copied and cleared under the lock, so changes made
            // while it runs mark fresh bits for the next pass.
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.pendingBits;
                    this.pendingBits = 0;
                }
                ScreenViewModel screenVM = this.pageModel;
                // Bit 0: view model changed, bit 1: full rebind.
                long dirtyFlags2 = dirtyFlags & 3;
                // With no model, accountsMessage stays null and the adapter below still runs with
                // null.
                if (dirtyFlags2 != 0 && screenVM != null) {
                    short firstSeed = (short) (ViewIndexSeed.getSeed() ^ 0xd4c);
                    int[] firstChars = new int["".length()];
                    CharIterator firstIterator = new CharIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short key = KeyTable.keys[firstLength % KeyTable.keys.length];
                        // Each code point is decoded by CharCodec, shifted down by a KeyTable key
                        // XOR (seed + index), and re-encoded.
                        firstChars[firstLength] = codec.fromValue(value - (key ^ (firstSeed + firstLength)));
                        firstLength++;
                    }
                    String firstKey = new String(firstChars, 0, firstLength);
                    short secondSeed = (short) (SeedGenerator.getSeedInt() ^ 0xffffdd16);
                    int[] secondChars = new int["".length()];
                    CharIterator secondIterator = new CharIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The second key uses a linear shift, seed * 3 + index, instead of a key
                        // table.
                        secondChars[secondLength] = codec.fromValue(value - (secondSeed * 3 + secondLength));
                        secondLength++;
                    }
                    accountsMessage = screenVM.loadAccounts(firstKey, new String(secondChars, 0, secondLength));
                }
                // Only a full rebind (bit 1) reattaches the listener; a model change alone leaves
                // it in place.
                if ((dirtyFlags & 2) != 0) {
                    this.closeButton.setOnClickListener(this.clickListener);
                }
                if (dirtyFlags2 != 0) {
                    CmsBindingAdapters.setMaterialButtonContentDescription(this.closeButton, accountsMessage);
                }
                break;
            }
            // Reports pending work while any dirty bit remains set.
            case 11:
                synchronized (this) {
                    if (this.pendingBits != 0) {
                        return true;
                    }
                    return false;
                }
            // Full invalidation: setting only bit 1 discards other bits, but the rebind still runs
            // both flagged steps because the content step checks dirtyFlags & 3.
            case 12:
                synchronized (this) {
                    this.pendingBits = 2;
                }
                requestRebind();
                break;
            // No observable fields are tracked, so field changes never trigger a rebind.
            case 13:
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                return false;
            // Variable id 6 is the page model; any other id is rejected with false.
            case 21:
                if (6 == ((Integer) args[0]).intValue()) {
                    setPageModel((ScreenViewModel) args[1]);
                    return true;
                }
                return false;
            case 30:
                this.pageModel = (ScreenViewModel) args[0];
                synchronized (this) {
                    // Equals pendingBits | 1 via ~(~x & ~1); for example 2 becomes 3.
                    this.pendingBits = (-1) - (((-1) - this.pendingBits) & ((-1) - 1));
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            // Click branch: the source id is ignored and onConfirm runs only when a model is set.
            case 7783:
                ((Integer) args[0]).intValue();
                View view = (View) args[1];
                ScreenViewModel pageModel = this.pageModel;
                if (pageModel != null) {
                    pageModel.onConfirm();
                    break;
                }
                break;
            // Unmatched remainders go to the superclass dispatcher, which receives the reduced id,
            // not the original.
            default:
                return super.dispatch(methodId, args);
        }
        return null;
    }

    static {
        int intSeed = SeedGenerator.getSeedInt();
        int i = 0x3654d876 ^ 0xcca32556;
        sViewsWithIds = new SparseIntArray();
        // (a | b) & (~a | ~b) is a XOR b, so the index is intSeed XOR i.
        sViewsWithIds.put(R.id.key_first_container, (intSeed | i) & (~intSeed | ~i));
        sViewsWithIds.put(R.id.key_second_container, 3);
    }
}
