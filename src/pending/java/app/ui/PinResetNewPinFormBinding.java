/*
 * Data binding for the new-PIN form in PIN reset. It holds five views (description, form,
 * snackBar, title and wrapper) and records pending work in mDirtyFlags, which is guarded by this
 * object's lock. Every ViewDataBinding override routes through dispatchBindings, which reduces its
 * code modulo a runtime divisor and passes unmatched selectors to super.dispatch. Setting the view
 * model marks a dirty bit and requests a rebind. executeBindings then takes and clears the flags,
 * loads title and description text from the model, and pushes that text and the model into the
 * views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

import java.util.List;

public class PinResetNewPinFormBinding extends PinResetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so everything counts as dirty. The constructor's invalidateAll
     * replaces this value.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        dispatchBindings(796997);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBindings(722285);
    }

    @Override
    public void invalidateAll() {
        dispatchBindings(298884);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBindings(240771, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchBindings(680785, variableId, variable);
    }

    @Override
    public Object dispatch(final int what, final Object... args) {
        return dispatchBindings(what, args);
    }

    @Override
    public void setViewModel(NewPinViewModel viewModel) {
        dispatchBindings(788720, viewModel);
    }

    public PinResetNewPinFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's views into an array. The expected view count comes from
        // mappingFlags, which is a runtime seed XORed with a constant.
        this(bindingComponent, root, mapBindings(bindingComponent, root, mappingFlags(), sIncludes, sViewsWithIds));
    }
    public PinResetNewPinFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first index expression has the form K ^ (K + 2) for a K whose low bits are 0100
        // 0000, so it is 2. The second XORs its two masks to 0x17759ef2 and then with 0x17759ef1,
        // giving 3. The snack bar index depends on a runtime seed.
        super(bindingComponent, root, ((false ? 1 : 0) & (true ? 1 : 0)),
                (TextView) bindings[~1807204674 & 0x6bb7c140 | ~1807204672 & 0x6bb7c142],
                (NewPinFormView) bindings[(~156524083 & 0x1e21c0c1 | ~505528513 & 0x9545e33) ^ 0x17759ef1],
                (SnackBarView) bindings[snackBarIndex()], (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clearing each view's tag and then tagging the root ties the view tree to this binding.
        // invalidateAll then marks every binding dirty and requests the first pass.
        description.setTag((null));
        form.setTag((null));
        snackBar.setTag((null));
        title.setTag((null));
        wrapper.setTag((null));
        setRootTag(root);
        invalidateAll();
    }
    private static int mappingFlags() {
        final int seed = Ref.getNextSeed32Bit();
        // Returns the seed XORed with 0x42FBFAC2, since 1123809986 is that value in decimal.
        return (seed | 0x42FBFAC2) & (~seed | ~1123809986);
    }
    private static int snackBarIndex() {
        final int seed = Ref.getNextSeed32Bit();
        final int mask = ~453656745 & 0x59f1ba6a | ~1509014122 & 0x1b0a40a9;
        return (seed | mask) & (~seed | ~mask);
    }

    private Object dispatchBindings(final int what, final Object... args) {
        // The reduced selector, not the original code, is what reaches super.dispatch in the
        // default branch.
        final int selector = what % (0xda69ca01 ^ RandomProvider4.getCachedInt());
        switch (selector) {
            default:
                return super.dispatch(selector, args);
            case 30: {
                viewModel = ((NewPinViewModel) args[0]);
                synchronized (this) {
                    // m + 1 - (m & 1) equals m | 1, so bit 0 is set and the other bits are kept.
                    // For example, m = 2 gives 3, and m = 3 stays 3.
                    final long mDirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = (mDirtyFlags + ((false ? 1 : 0) | (true ? 1 : 0)) - (mDirtyFlags & ((false ? 1 : 0) | (true ? 1 : 0))));
                }
                final int propertyMask = (0x4a17a3e8 | 0x497c6b6b) & (~1243063272 | ~1232890731);
                // The property id is fixed by constant masks. Observers are notified before the
                // rebind is requested.
                notifyPropertyChanged((propertyMask | 0x36bc885) & (~propertyMask | ~57395333));
                super.requestRebind();
                return null;
            }
            case 21: {
                final int variableId = (int) args[0];
                final Object variable = args[1];
                int handled;
                // The expected variable id is the runtime cached int XORed with a constant. Only a
                // matching id sets the model, and the boolean result tells the caller whether the
                // variable was used.
                if ((RandomProvider4.getCachedInt() ^ (0x2a5101ae | 0xf038ebc7) & (~709951918 | ~-264705081)) == variableId) {
                    setViewModel((NewPinViewModel) variable);
                    handled = ((true ? 1 : 0));
                } else {
                    handled = ((false ? 1 : 0));
                }
                return handled != 0;
            }
            case 13: {
                final int localFieldId = (int) args[0];
                final Object object = args[1];
                final int fieldId = (int) args[2];
                // Field changes are never handled, so no observed field triggers a rebind from
                // here.
                return false;
            }
            case 5: {
                final long dirtyFlags;
                // The flags are read and zeroed under the lock. Changes made during this pass
                // therefore set fresh bits for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                final NewPinViewModel model = viewModel;
                final long flagMask = (0x309efb1facba5d91L | 0x56c509382ff640c4L)
                        & (~3503513673601277329L | ~6252413794601287876L) ^ 0x665bf227834c1d56L;
                // d + m - (d | m) equals d & m, which keeps only the dirty bits covered by
                // flagMask. For example, d = 3 and m = 1 give 3 + 1 - 3 = 1.
                final long changed = dirtyFlags + flagMask - (dirtyFlags | flagMask);
                List<StyledText> titleText;
                List<StyledText> descriptionText;
                // Text is loaded only when there is a relevant change and a model. With a null
                // model, the views still receive null text and a null model below.
                if (changed != 0L && model != null) {
                    final int titleMask = (0xe2bc7d | 0x41c522f) & (~14859389 | ~68964911);
                    final int titleKey = ~-83801593 & titleMask | ~titleMask & 0xfb014a07;
                    final int titleSeed = Entry1.getGlobalSeed32();
                    // The first argument to loadAccounts is decoded by another class from a seed
                    // XORed with a constant key.
                    final String titleName = GeneralNameBuilder.decodeString("", (short) ((titleSeed | titleKey) & (~titleSeed | ~titleKey)));
                    // The second argument is decoded with a rotating key table
                    final int tableMask = (~1779649511 & 0x6c62ff1a | ~1818427162 & 0x6a134be7) ^ 0x6719d4a;
                    final int tableSeed = TreeCodec.getGlobalSeed();
                    final short tableBase = (short) ((tableSeed | tableMask) & (~tableSeed | ~tableMask));
                    final int[] titleChars = new int["".length()];
                    final CharCursor titleCursor = new CharCursor("");
                    int titleIndex = 0;
                    while (titleCursor.hasNext()) {
                        final int nextChar = titleCursor.nextChar();
                        final Codec codec = Codec.forIndex(nextChar);
                        final int width = codec.width(nextChar);
                        // The key table repeats by index. With four entries, index 5 uses entry 1.
                        // Each code point is the offset of (key XOR (2 * base + index)) + width,
                        // because (a & b) + (a | b) is a + b.
                        final short tableKey = KeyTable.values[titleIndex % KeyTable.values.length];
                        final int shift = tableBase + tableBase + titleIndex;
                        final int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        titleChars[titleIndex] = codec.offset((mixed & width) + (mixed | width));
                        int carry = 1;
                        while (carry != 0) {
                            final int sum = titleIndex ^ carry;
                            carry = (titleIndex & carry) << 1;
                            titleIndex = sum;
                        }
                    }
                    titleText = model.loadAccounts(titleName, new String(titleChars, 0, titleIndex));
                    final int descriptionMask = ~1747450121 & 0x2a8cebcc | ~713878476 & 0x6827f909;
                    final int descriptionKey = ~-1118506333 & descriptionMask | ~descriptionMask & 0xbd54f2a3;
                    final int descriptionSeed = PairList5.nextIntCached32();
                    final short descriptionBase = (short) (~descriptionKey & descriptionSeed | ~descriptionSeed & descriptionKey);
                    final int[] nameChars = new int["".length()];
                    final CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        final int nextChar = nameCursor.nextChar();
                        final Codec codec = Codec.forIndex(nextChar);
                        // Each code point is width - (base XOR index).
                        nameChars[nameIndex] = codec.offset(codec.width(nextChar) - ((descriptionBase | nameIndex) & (~descriptionBase | ~nameIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            final int sum = nameIndex ^ carry;
                            carry = (nameIndex & carry) << 1;
                            nameIndex = sum;
                        }
                    }
                    final String descriptionName = new String(nameChars, 0, nameIndex);
                    final int valueMask = 0x71e20ab9 ^ 0x8e1dbbd8;
                    final int valueSeed = RandomProvider4.getCachedInt();
                    final short valueBase = (short) (~valueMask & valueSeed | ~valueSeed & valueMask);
                    final int[] valueChars = new int["".length()];
                    final CharCursor valueCursor = new CharCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasNext()) {
                        final int nextChar = valueCursor.nextChar();
                        final Codec codec = Codec.forIndex(nextChar);
                        // Here the code point is width - (base + index), again using (a & b) + (a
                        // | b) = a + b.
                        valueChars[valueIndex] = codec.offset(codec.width(nextChar) - ((valueBase & valueIndex) + (valueBase | valueIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            final int sum = valueIndex ^ carry;
                            carry = (valueIndex & carry) << 1;
                            valueIndex = sum;
                        }
                    }
                    descriptionText = model.loadAccounts(descriptionName, new String(valueChars, 0, valueIndex));
                } else {
                    titleText = null;
                    descriptionText = null;
                }
                // All four views are updated together, and only when a covered bit was dirty. This
                // keeps the title, description, form and snack bar on the same model.
                if (changed != 0L) {
                    BindingAdapters.bindOnlyContentToTextView(this.description, descriptionText);
                    this.form.bindViewModel(model);
                    this.snackBar.bindViewModel(model);
                    BindingAdapters.bindOnlyContentToTextView(this.title, titleText);
                }
                return null;
            }
            case 12: {
                synchronized (this) {
                    // Invalidation replaces all flags with 2, which discards bit 0 set by
                    // setViewModel, and then schedules a rebind.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            }
            case 11: {
                final boolean pending;
                synchronized (this) {
                    // True whenever any flag bit is set. It is true right after invalidation (2)
                    // and false after executeBindings clears the flags (0).
                    pending = mDirtyFlags != 0L;
                }
                return pending;
            }
        }
    }
}
