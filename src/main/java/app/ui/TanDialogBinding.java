/*
 * Binds a dialog layout to a TanViewModel4: the constructor collects the views, clears their tags,
 * builds the click listener and marks everything dirty. Each public override passes a fixed cookie
 * to dispatchBinding, which reduces it modulo a seed-derived value and runs one case. mDirtyFlags
 * carries state between cases: setters set bits and request a rebind, and the binding case
 * snapshots and clears them, loads texts from the view model and applies them to the close button
 * and two error views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class TanDialogBinding extends SettingsBinding implements BindingContract {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; two of the slot numbers
     * are computed from seed values at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds22.firstViewId, 4);
        sViewsWithIds.put(ResourceIds22.secondViewId, SecureRandomSource.getSeedInt() ^ 0xda69ea6a);
        sViewsWithIds.put(ResourceIds22.thirdViewId, LayoutSeed.getSeedInt() ^ 0x42fbfac1);
    }

    /**
     * Starts with every bit set so the first pass treats all views as dirty; bit 1 marks a new
     * view model, bit 2 a full refresh, bits 4 to 32 record visibility choices.
     */
    public long mDirtyFlags = -1L;

    private Object dispatchBinding(int COOKIE, Object... sources) {
        Boolean result = null;
        int caseNum = COOKIE % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (caseNum) {
            case 5: {
                long dirtyFlags;
                // Read and cleared under the same lock setters use, so a change made during this
                // pass sets fresh bits for a later pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // A local copy keeps one view model for the whole pass even if it is replaced
                // meanwhile.
                TanViewModel4 viewModel = this.viewModel;
                long viewModelFlags = 3L;
                // Either a new view model or a full refresh means the texts must be recomputed.
                long viewModelDirty = dirtyFlags & viewModelFlags;
                List<ChallengeState> buttonDescription = null;
                String label = null;
                int errorCodeVisibility = 0;
                List<ChallengeState> labelContent;
                int errorLabelVisibility;
                if (viewModelDirty != 0L) {
                    if (viewModel != null) {
                        // decodes the arguments passed to loadAccounts
                        short firstKey = (short) (KeySeed.getSeedInt() ^ 0xffff9dea);
                        int[] firstCodes = new int["".length()];
                        CharCursor firstCursor = new CharCursor("");
                        int firstIndex = 0;
                        while (firstCursor.hasNext()) {
                            int c = firstCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            short tableKey = KeyTable.keys[firstIndex % KeyTable.keys.length];
                            // Each code gets a KeyTable entry, cycled by position, XORed with
                            // twice firstKey plus the position, added to it.
                            firstCodes[firstIndex] = codec.fromCode((tableKey ^ (firstKey + firstKey + firstIndex)) + code);
                            firstIndex++;
                        }
                        String firstName = new String(firstCodes, 0, firstIndex);

                        short secondKey = (short) (SecureRandomSource.getSeedInt() ^ 0xffffd503);
                        int[] secondCodes = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondIndex = 0;
                        while (secondCursor.hasNext()) {
                            int c = secondCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            // Here the position XORed with secondKey is subtracted instead.
                            secondCodes[secondIndex] = codec.fromCode(codec.toCode(c) - (secondIndex ^ secondKey));
                            secondIndex++;
                        }
                        // The first loadAccounts result feeds the error label's text.
                        labelContent = viewModel.loadAccounts(firstName, new String(secondCodes, 0, secondIndex));
                        label = viewModel.getLabel();

                        short thirdKey = (short) (IndexSeed.getSeedInt() ^ 0x4cf6);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdIndex = 0;
                        while (thirdCursor.hasNext()) {
                            int c = thirdCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            // This string subtracts thirdKey plus the position; the fourth below
                            // adds fourthKey plus the position.
                            thirdCodes[thirdIndex] = codec.fromCode(code - (thirdKey + thirdIndex));
                            thirdIndex++;
                        }
                        String thirdName = new String(thirdCodes, 0, thirdIndex);

                        short fourthKey = (short) (SeedState.getStateKey() ^ 0x4a63);
                        int[] fourthCodes = new int["".length()];
                        CharCursor fourthCursor = new CharCursor("");
                        int fourthIndex = 0;
                        while (fourthCursor.hasNext()) {
                            int c = fourthCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.toCode(c);
                            fourthCodes[fourthIndex] = codec.fromCode((fourthKey + fourthIndex) + code);
                            fourthIndex++;
                        }
                        // The second loadAccounts result becomes the close button's content
                        // description.
                        buttonDescription = viewModel.loadAccounts(thirdName, new String(fourthCodes, 0, fourthIndex));
                    } else {
                        // With no view model, label stays null, so both empty flags stay false and
                        // both error views end up visible.
                        labelContent = null;
                        buttonDescription = null;
                    }
                    boolean labelEmpty;
                    boolean codeEmpty;
                    // Both flags come from the same label, so the two error views are shown or
                    // hidden together.
                    if (label != null) {
                        labelEmpty = label.isEmpty();
                        codeEmpty = label.isEmpty();
                    } else {
                        labelEmpty = false;
                        codeEmpty = false;
                    }
                    // Bit 8 or 4 records whether the label was empty, and bit 32 or 16 below does
                    // the same for the code view.
                    if (viewModelDirty != 0L) {
                        if (labelEmpty) {
                            dirtyFlags |= 8L;
                        } else {
                            dirtyFlags |= 4L;
                        }
                    }
                    if ((dirtyFlags & viewModelFlags) != 0L) {
                        if (codeEmpty) {
                            dirtyFlags |= 32L;
                        } else {
                            dirtyFlags |= 16L;
                        }
                    }
                    // Example: a label of "" gives GONE for both views; "E42" leaves both VISIBLE,
                    // which is 0, the initial errorCodeVisibility.
                    errorLabelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
                    if (codeEmpty) {
                        errorCodeVisibility = View.GONE;
                    }
                } else {
                    // These defaults are not applied, because the view update below needs the same
                    // low bits that are clear here.
                    label = null;
                    labelContent = null;
                    errorLabelVisibility = 0;
                }
                // Bit 2 comes only from the initial value and the full-refresh case, so the
                // listener is attached then, not on each view model change.
                if ((dirtyFlags & 2L) != 0L) {
                    this.closeButton.setOnClickListener(mCallback);
                }
                // All view-model-driven values are applied together whenever bit 1 or 2 was set.
                if ((dirtyFlags & viewModelFlags) != 0L) {
                    CmsBindingAdapters.setMaterialButtonContentDescription(this.closeButton, buttonDescription);
                    TextViewBindingAdapter.setText(this.errorCode, label);
                    this.errorCode.setVisibility(errorCodeVisibility);
                    this.errorLabel.setVisibility(errorLabelVisibility);
                    CmsBindingAdapters.bindOnlyContentToTextView(this.errorLabel, labelContent);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Reports pending work while any bit remains set in mDirtyFlags.
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Assignment replaces other pending bits with the full-refresh bit before
                    // requesting a rebind.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) sources[0];
                Object object = sources[1];
                int fieldId = (Integer) sources[2];
                // Returns false for every argument, so no field change requests a rebind.
                result = false;
                break;
            }
            case 21: {
                int variableId = (Integer) sources[0];
                Object variable = sources[1];
                boolean variableSet;
                // Only the id computed from IndexSeed is accepted, and setViewModel then sets the
                // dirty bit and notifies.
                if ((IndexSeed.getSeedInt() ^ 0x41161f7c) == variableId) {
                    setViewModel((TanViewModel4) variable);
                    variableSet = true;
                } else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            case 30:
                // Stores the model, sets bit 1, announces property 6 and requests a rebind so the
                // next pass reloads every text.
                this.viewModel = (TanViewModel4) sources[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            case 7783: {
                int sourceId = (Integer) sources[0];
                View callbackArg_0 = (View) sources[1];
                // A local copy lets the null check and close act on one reference; with no view
                // model the click does nothing.
                TanViewModel4 _internalCallbackViewModel = viewModel;
                if (_internalCallbackViewModel != null) {
                    _internalCallbackViewModel.close();
                }
                break;
            }
            default:
                // Cases that only act leave result null; the Boolean overrides unbox it, so their
                // cookies must reach a case that sets result.
                return null;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(523031);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        dispatchBinding(157219, sourceId, callbackArg_0);
    }

    public final View.OnClickListener mCallback;
    public final ConstraintLayout mRootView;

    public TanDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for seven slots, using sViewsWithIds for views known by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TanDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the MaterialButton and slots 2 and 1 two TextViews; the other three slot
        // numbers come from seed values.
        super(bindingComponent, root, 0
                , (ComposeView) bindings[IndexSeed.getSeedInt() ^ 0x41161f7c]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[LayoutSeed.getSeedInt() ^ 0x42fbfac3]
                , (ComposeView) bindings[EncodingSeed.getSeedInt() ^ 0xfaf7fd27]);
        // Clears the tags left by inflation for view lookup.
        this.closeButton.setTag(null);
        this.errorCode.setTag(null);
        this.errorLabel.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs last, after every view and mCallback is assigned, because the first binding pass
        // attaches mCallback to the close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(406810);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(647567);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(315489, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(TanViewModel4 ViewModel) {
        dispatchBinding(622680, ViewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchBinding(572859, variableId, variable);
    }

    public Object invoke(int COOKIE, Object... sources) {
        return dispatchBinding(COOKIE, sources);
    }

}
