/*
 * A data-binding class for a layout whose constraint root holds a close button, an image view and
 * two Compose views. Each public binding method forwards a fixed integer id and its arguments to
 * dispatchImpl, which reduces the id by a modulus computed at runtime and switches on the
 * remainder; remainders with no branch go to the superclass dispatch. The branches share the model
 * field and mDirtyFlags, whose bits record which parts still need binding. The bind branch
 * snapshots and clears the flags under the lock, loads accounts from the model, then sets the
 * button's click listener and content description.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ButtonComposeBinding extends ActivityLayoutBinding implements BindingContract {
    @Override
    public Object dispatch(int i, java.lang.Object... args) {
        return dispatchImpl(i, args);
    }

    /**
     * Null because the layout declares no included layouts; it is passed to mapBindings together
     * with the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots in the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so the binding counts as dirty until a dispatch branch overwrites
     * or clears it; every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setModel(@Nullable LockViewModelContract Model) {
        dispatchImpl(523056, new java.lang.Object[]{Model});
    }
    static {
        sIncludes = null;

        // Built once when the class loads; the loading animation's slot is computed at runtime
        // from ShiftSource.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.loading_annimation, ShiftSource.getShift() ^ 0xf2d6ec7);
        sViewsWithIds.put(R.id.push_message_list, 4);
    }
    /**
     * Resolves the root's views into a five-slot array, then hands it to the array constructor.
     */
    public ButtonComposeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(606058, new java.lang.Object[]{});
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchImpl(747191, new java.lang.Object[]{});
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (Boolean) dispatchImpl(190967, new java.lang.Object[]{variableId,variable});
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchImpl(365301, new java.lang.Object[]{localFieldId,object,fieldId});
    }

    @Override
    public void executeBindings() {
        dispatchImpl(224159, new java.lang.Object[]{});
    }
    /**
     * Slot 0 is the root and slot 1 the close button; the other slot indexes are computed at
     * runtime. A view of a different type in any slot makes its cast throw ClassCastException.
     */
    public ButtonComposeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[MaskSource.getMask() ^ (~-26047156 & 0x485706c | ~75853932 & 0xfe728d4c)]
                , (ComposeView) bindings[SecureRandomSource.getSeedInt() ^ (~-261456711 & 0x2a0396d5 | ~704878293 & 0xf06a7cb9)]
                , (ComposeView) bindings[RandomSource2.nextIntSeeded() ^ 0x41161f7e]
        );
        // Removes the tags left on the close button and root after their views were mapped.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // invalidateAll runs last, so the rebind it triggers already sees clickListener and
        // rootLayout set.
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The remainder depends on a value read from SecureRandomSource, so which branch a given id
     * reaches is only known at runtime; ids with no branch reach super.dispatch with the reduced
     * value.
     */
    private Object dispatchImpl(int _methodId, java.lang.Object... _args) {
        int reducedId = _methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (reducedId) {
            case 5: {
                long dirtyFlags = 0;
                // Taking and clearing the flags in one locked step keeps any flag set by another
                // thread during this pass for the next pass.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                LockViewModelContract modelGetAccounts = model;
                List<ChallengeState> modelAccounts = null;

                // Bit 0x1 or 0x2 triggers the account load; with a null model, modelAccounts stays
                // null and the content description below is set from null.
                if ((dirtyFlags & 0x3L) != 0) {

                    if (modelGetAccounts != null) {
                        // Decode both arguments code point by code point before loading
                        short firstKey = (short) (0x62af8446 ^ 0x9d504e41 ^ MaskSource.getMask());
                        int[] firstCodePoints = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        // Each code point is mapped, offset by the key plus its position, and
                        // re-encoded; the output array is sized to the source string's length, and
                        // each input code point yields exactly one output.
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int decoded = mapper.decode(codePoint);
                            firstCodePoints[firstLength] = mapper.encode(firstKey + firstLength + decoded);
                            firstLength++;
                        }
                        String firstArgument = new String(firstCodePoints, 0, firstLength);

                        short secondKey = (short) (SaltSource.getSalt() ^ (0x2304858 ^ 0xa6c87d0 ^ 0x85c9712));
                        short secondStep = (short) (SaltSource.getSalt() ^ (0x432dbea4 ^ 0x432dd27d));
                        int[] secondCodePoints = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int codePoint = secondReader.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int decoded = mapper.decode(codePoint);
                            // Unlike the first loop, the offset is position times step XOR the
                            // key; for example, position 2 with step s gives (2*s)^key.
                            secondCodePoints[secondLength] = mapper.encode(((secondLength * secondStep) ^ secondKey) + decoded);
                            secondLength++;
                        }
                        modelAccounts = modelGetAccounts.loadAccounts(firstArgument,
                                new String(secondCodePoints, 0, secondLength));
                    }
                }
                // Only bit 0x2 rebinds the listener, since the listener does not depend on the
                // model.
                if ((dirtyFlags & 0x2L) != 0) {
                    this.closeButton.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    app.ui.CmsBindingAdapters.setMaterialButtonContentDescription(this.closeButton, modelAccounts);
                }
                return null;
            }
            case 7783: {
                int sourceId = (int) _args[0];
                View callbackArg_0 = (View) _args[1];
                // refreshLock runs only while a model is bound; a click before setModel does
                // nothing.
                LockViewModelContract model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.refreshLock();
                }
                return null;
            }
            case 11: {
                // Pending work exists while any dirty bit remains.
                synchronized(this) {
                    return mDirtyFlags != 0;
                }
            }
            case 12: {
                synchronized(this) {
                    // Assigning 0x2 drops a pending 0x1 bit, but the bind branch's 0x3 test also
                    // matches 0x2, so the next pass still reloads accounts.
                    mDirtyFlags = 0x2;
                }
                requestRebind();
                return null;
            }
            case 13: {
                // No observable fields are tracked, so a field change never marks this binding
                // dirty.
                int localFieldId = (int) _args[0];
                Object object = (Object) _args[1];
                int fieldId = (int) _args[2];
                return false;
            }
            case 21: {
                int variableId = (int) _args[0];
                Object variable = (Object) _args[1];
                {
                    boolean variableSet = true;
                    // The model's variable id is computed at runtime; any other id returns false
                    // so the caller knows the variable was not taken.
                    int VAR_MODEL = MaskSource.getMask() ^ 0xfaf7fd24;
                    if (VAR_MODEL == variableId) {
                        {
                            this.setModel((LockViewModelContract) variable);
                        }
                    }
                    else  {
                        variableSet = false;
                    }
                    return variableSet;
                }
            }
            case 30: {
                // Sets only bit 0x1, so the next pass reloads accounts without setting the
                // listener again.
                model = (LockViewModelContract) _args[0];
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                return null;
            }
        }
        return super.dispatch(reducedId, _args);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        dispatchImpl(564017, new java.lang.Object[]{sourceId,callbackArg_0});
    }
}
