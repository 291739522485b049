/*
 * Data binding for a page with Compose areas and a close button, whose callbacks all go through
 * one dispatcher reduced by a seed-derived modulus. Setting the view model stores it, sets the low
 * dirty bit, notifies observers and requests a rebind. The bind case snapshots and clears the
 * flags, loads a state list from the model for the button's content description, and attaches the
 * shared click callback. A click calls the model's onConfirm when a model is set.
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

public class ButtonLayoutBinding extends ButtonPagerBinding implements BindingContract {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both view ids map to bindings slots given by constant bit expressions evaluated at class
        // load.
        sViewsWithIds.put(ViewIds.pagerId, (0x77ff87ab | 0x77ff87a9) & (~2013235115 | ~2013235113));
        sViewsWithIds.put(ViewIds.closeButtonId, ((0x3b24d25f | 0x3b24d25c) & (~992268895 | ~992268892)));
    }

    public final ConstraintLayout mainLayout;
    public final View.OnClickListener mCallback;
    public long mDirtyFlags;

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the bindings array from the root; its binding-count argument is
        // derived from a seed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, SeedMixer.getCachedInt() ^ 0x78b715a4, sIncludes, sViewsWithIds));
    }

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the close button and slot 0 the root layout, while the two Compose slots
        // come from computed indexes.
        super(bindingComponent, root, 0, (ComposeView) bindings[((~288787774 & 0x79ff4a27 | ~2046773799 & 0x11368d3e) | 0x68c9c71a) & (~(~288787774 & 0x79ff4a27 | ~2046773799 & 0x11368d3e) | ~1758054170)], (MaterialButton) bindings[1], (ComposeView) bindings[SecureRandomSource.getSeedInt() ^ (~-1760775268 & 0x4d6559f1 | ~1298487793 & 0x970cb39c)]);
        // All bits set marks every binding dirty until the first bind pass clears them.
        mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The click callback is built once here and attached during a bind pass only when its
        // dirty bit is set.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The click case ignores both sourceId and the view and acts only on the current model.
        dispatch(198729, sourceId, callbackArg_0);
    }

    @Override
    public void invalidateAll() {
        dispatch(365300);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(763795);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatch(174363, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(13, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(240763);
    }

    @Override
    public void setViewModel(ScreenViewModel viewModel) {
        dispatch(348714, viewModel);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        int op = opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (op) {
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    // Flags are snapshotted and cleared under the lock, so changes that arrive
                    // during the pass trigger another pass.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                ScreenViewModel pageModel = this.pageModel;
                long s1 = (0x74551d374f351912L | 0xdaaeca5587d82bbL) & (~8382638404809333010L | ~984859663432254139L);
                // flagSelector keeps only the dirty bits that feed the state list, which is loaded
                // only when those bits are set and a model exists.
                long flagSelector = (s1 | 0x79fff19217489baaL) & (~s1 | ~8791010607408651178L) & dirtyFlags;
                List<ChallengeState> stateList;
                if (flagSelector != 0 && pageModel != null) {
                    int keyMix = (0x7e3c0238 | 0x33e953c6) & (~2117861944 | ~870929350);
                    int firstKey = (keyMix | 0xb22af78e) & (~keyMix | ~-1305806962);
                    int secondKey = 0x295b80f ^ 0xfd6a7a13;
                    int seed = SecureRandomSource.getSeedInt();
                    short shift = (short) (~firstKey & seed | ~seed & firstKey);
                    int seed2 = SecureRandomSource.getSeedInt();
                    short offset = (short) (~secondKey & seed2 | ~seed2 & secondKey);
                    // decode the obfuscated string one code point at a time
                    int[] codePoints = new int["sjptn,re)a^f\\hV`".length()];
                    CodePointReader reader = new CodePointReader("sjptn,re)a^f\\hV`");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int addend = transform.decode(codePoint);
                        int sum = shift + index;
                        // bitwise addition of addend and offset
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The second loop adds offset, so each slot ends as decode(codePoint) +
                        // shift + index + offset before re-encoding.
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = transform.encode(sum);
                        // Equals index + 1, so each decoded point fills the next slot and index
                        // ends as the length.
                        index = (index & 1) + (index | 1);
                    }
                    String key = new String(codePoints, 0, index);
                    int thirdKey = ~-1223508626 & 0x48ed0575 | ~1223492981 & 0xb712bd6e;
                    int seed3 = SecureRandomSource3.nextInt2();
                    // Both arguments are decoded at run time from seeded keys, so the lookup
                    // depends on the current seed values.
                    stateList = pageModel.loadItems(key, EventConsumer.decodeString("Y^SiaPS[]`QM_]\\VT", (short) (~thirdKey & seed3 | ~seed3 & thirdKey)));
                } else {
                    stateList = null;
                }
                long s4 = (0x516f0324ca81a645L | 0x5eac9381dbe6063bL) & (~5867912296038245957L | ~6821989721508808251L);
                long s6 = ~1135910569663504508L & s4 | ~s4 & 0xfc390a51167a07cL;
                // dirtyFlags + s6 - (dirtyFlags | s6) equals dirtyFlags & s6, so the listener is
                // attached only when that bit is dirty.
                if (dirtyFlags + s6 - (dirtyFlags | s6) != 0) {
                    this.closeButton.setOnClickListener(this.mCallback);
                }
                if (flagSelector != 0) {
                    // This still runs with a null list when those bits are dirty but no model is
                    // set.
                    CmsBindingAdapters.setMaterialButtonContentDescription(this.closeButton, stateList);
                }
                break;
            }
            case 11: {
                boolean fieldChanged;
                synchronized (this) {
                    // The long is read under the lock, so a concurrent write is never seen
                    // half-done.
                    fieldChanged = this.mDirtyFlags != 0;
                }
                return fieldChanged;
            }
            case 12:
                synchronized (this) {
                    // A dirty value of 2 followed by requestRebind schedules a new bind pass.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object observable = args[1];
                int fieldId = (Integer) args[2];
                // No observable fields are watched, so this case always returns false.
                return false;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                // Only one variable id is accepted; any other id yields false.
                if ((((0x624a4b3a ^ 0x171935b0) | 0x75537e8c) & (~(0x624a4b3a ^ 0x171935b0) | ~1968406156)) == variableId) {
                    setViewModel((ScreenViewModel) value);
                    return true;
                }
                result = false;
                break;
            }
            case 30:
                this.pageModel = (ScreenViewModel) args[0];
                synchronized (this) {
                    long dirtyFlags = this.mDirtyFlags;
                    // dirtyFlags + 1 - (dirtyFlags & 1) sets the lowest bit: 0 becomes 1, 1 stays
                    // 1, and 6 becomes 7.
                    this.mDirtyFlags = (dirtyFlags + 1 - (dirtyFlags & 1));
                }
                // Observers are notified before the rebind request schedules the next pass.
                notifyPropertyChanged(~1151883075 & 0x44a85745 | ~1151883077 & 0x44a85743);
                super.requestRebind();
                return null;
            case 7783: {
                int sourceId = (Integer) args[0];
                View view = (View) args[1];
                ScreenViewModel pm = this.pageModel;
                // A click with no model set does nothing.
                if (pm != null)
                    pm.onConfirm();
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
        return result;
    }
}
