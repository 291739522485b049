/*
 * Binds a row of two buttons to a StatefulScreen view model, in the same dirty-flag scheme as the
 * other binding classes. Wrapper callbacks send fixed ids to dispatchInternal, whose remainder
 * picks a branch. Setting the model marks bit 0, and full invalidation marks bit 1. Each rebind
 * consumes both bits: it attaches two click listeners and loads two account lists from the model,
 * binding one to each button. Clicks branch on the source id to reset the model's state or clear
 * its errors.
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

public class ButtonRowBinding extends PageHeadBinding implements ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Source id 1, attached to mboundView1 on a full rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final ConstraintLayout mboundView0;
    public final MaterialButton mboundView1;
    /**
     * Its source id comes from secondBindingIndex, the same value used to find its button in the
     * bindings array.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Guarded by synchronized(this). Starting at -1 makes the first rebind apply listeners and
     * content.
     */
    public long pendingBits = -1;

    @Override
    public final void onClick(int i, View view) {
        dispatchInternal(331561, i, view);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(132837, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(174353, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(91334, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchInternal(132845, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchInternal(672483, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public Object handleMethod(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public void setViewModel(StatefulScreen screenVM) {
        dispatchInternal(797022, screenVM);
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count of mapped views is derived from BindingSeed, not written as a literal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, BindingSeed.getSeed() ^ 0x42fbfac3, sIncludes, sViewsWithIds));
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores the button at secondBindingIndex(), which this class then uses as
        // resetLayout.
        super(bindingComponent, root, 0, (ComposeView) bindings[3], (MaterialButton) bindings[secondBindingIndex()]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        // All three views have their binding tags cleared after mapping so they are not mapped
        // again.
        this.resetLayout.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, secondBindingIndex());
        // The initial full invalidation schedules the first binding pass.
        invalidateAll();
    }

    // Index of the second button in the bindings array, also used as its click source id.
    private static int secondBindingIndex() {
        // Read fresh on each call, so the array index and the listener id match only if SeedState
        // returns the same value both times.
        int intSeed = SeedState.getIntSeed();
        return intSeed ^ 0x234e4c38;
    }

    // Dispatches the binding callbacks by method id.
    private Object dispatchInternal(int id, Object... args) {
        // The remainder decides the branch, as in the sibling bindings.
        int methodId = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (methodId) {
            case 5: {
                long dirtyFlags;
                // Flags are swapped to zero under the lock so updates during this pass are kept
                // for the next one.
                synchronized (this) {
                    dirtyFlags = this.pendingBits;
                    this.pendingBits = 0;
                }
                StatefulScreen screenVM = this.viewModel;
                List<ChallengeState> accountsMessage = null;
                List<ChallengeState> accountsMessage2 = null;
                // Bit 0: view model changed, bit 1: full rebind.
                long dirtyFlags2 = dirtyFlags & 3;
                // If the model is null, both lists stay null and the adapters below still get
                // null.
                if (dirtyFlags2 != 0 && screenVM != null) {
                    short firstSeed = (short) (SeedState.getIntSeed() ^ 0x1a31);
                    short firstStep = (short) (SeedState.getIntSeed() ^ 0x5788);
                    int[] firstChars = new int["".length()];
                    CharIterator firstIterator = new CharIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The first key adds (index * step) XOR seed to each decoded code point.
                        firstChars[firstLength] = codec.fromValue(((firstLength * firstStep) ^ firstSeed) + value);
                        firstLength++;
                    }
                    String firstKey = new String(firstChars, 0, firstLength);
                    // The second argument is produced by StringDecoder from two HashSeed-derived
                    // shorts.
                    accountsMessage = screenVM.loadAccounts(firstKey,
                            StringDecoder.decode("", (short) (HashSeed.getSeed() ^ 0xfffff698),
                                    (short) (HashSeed.getSeed() ^ 0xffffb953)));
                    String secondKey = TextDecoder.decode("",
                            (short) (CachedIntSource.getCachedInt() ^ 0x1722),
                            (short) (CachedIntSource.getCachedInt() ^ 0x65e3));
                    short secondSeed = (short) (SecureRandomSource.getSeedInt() ^ 0xffffb2d6);
                    int[] secondChars = new int["".length()];
                    CharIterator secondIterator = new CharIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.nextChar();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // This loop adds seed XOR index to each decoded code point before
                        // re-encoding.
                        secondChars[secondLength] = codec.fromValue((secondSeed ^ secondLength) + value);
                        secondLength++;
                    }
                    accountsMessage2 = screenVM.loadAccounts(secondKey, new String(secondChars, 0, secondLength));
                }
                // Listeners are reattached only on full invalidation (bit 1).
                if ((dirtyFlags & 2) != 0) {
                    this.mboundView1.setOnClickListener(this.firstClickListener);
                    this.resetLayout.setOnClickListener(this.secondClickListener);
                }
                if (dirtyFlags2 != 0) {
                    // The lists are crossed: mboundView1 gets the second result and resetLayout
                    // gets the first.
                    CmsBindingAdapters.bindOnlyContentToButton(this.mboundView1, accountsMessage2);
                    CmsBindingAdapters.bindOnlyContentToButton(this.resetLayout, accountsMessage);
                }
                break;
            }
            // True while any dirty bit is set.
            case 11:
                synchronized (this) {
                    if (this.pendingBits != 0) {
                        return true;
                    }
                    return false;
                }
            // Replaces all flags with bit 1 alone, which still triggers the content step because
            // it tests dirtyFlags & 3.
            case 12:
                synchronized (this) {
                    this.pendingBits = 2;
                }
                requestRebind();
                break;
            // No observable fields, so a field change never asks for a rebind.
            case 13:
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                return false;
            case 21:
                // The accepted variable id is computed from CachedIntSource; a mismatch returns
                // false and leaves the model unchanged.
                if (((Integer) args[0]).intValue() == (CachedIntSource.getCachedInt() ^ 0x41161f7c)) {
                    setViewModel((StatefulScreen) args[1]);
                    return true;
                }
                return false;
            case 30:
                this.viewModel = (StatefulScreen) args[0];
                synchronized (this) {
                    // Marks the model change, then notifies property 6 and requests a rebind.
                    this.pendingBits |= 1;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            case 7783:
                ((Integer) args[0]).intValue();
                View view = (View) args[1];
                // Source id 1 resets state, source id 2 clears errors, and any other id does
                // nothing. A null model also does nothing.
                if (((Integer) args[0]).intValue() == 1) {
                    StatefulScreen statefulScreen = this.viewModel;
                    if (statefulScreen != null) {
                        statefulScreen.resetState();
                    }
                } else if (((Integer) args[0]).intValue() == 2) {
                    StatefulScreen statefulScreen2 = this.viewModel;
                    if (statefulScreen2 != null) {
                        statefulScreen2.clearErrors();
                    }
                }
                break;
            // Other remainders go to the superclass with the reduced id.
            default:
                return super.dispatch(methodId, args);
        }
        return null;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // One entry maps R.id.tag to an index derived from StateKeySource.
        sViewsWithIds.put(R.id.tag, StateKeySource.getStateKey() ^ 0x0f2d6ec7);
    }
}
