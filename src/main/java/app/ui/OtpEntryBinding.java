/*
 * Binds a layout made of a root ConstraintLayout, an OtpEditText and six included digit layouts,
 * each of them a LayoutBinding. A dirtyFlags bitmask, guarded by synchronized(this), records what
 * has changed: one bit for each digit binding, 0x10 for the view model's title LiveData, 0x80 for
 * the view model and 0x100 for full invalidation. Every overridden ViewDataBinding method calls
 * dispatch with a fixed key. The cases there set or clear flags, copy the title into the edit
 * field, attach the inverse listener, and pass execution, invalidation and the lifecycle owner on
 * to the six nested bindings. The constructor ends with invalidateAll so that the first pass sees
 * everything as changed.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.otp.OtpEditText;

public class OtpEntryBinding extends OtpInputBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIds;
    /**
     * This listener is handed to TextViewBindingAdapter.setTextWatcher as the callback for
     * text-attribute changes, so edits in the OTP field are reported back to the binding.
     */
    public InverseBindingListener inverseListener = new TextInverseBindingListener(this);
    /**
     * Starting at -1 sets every bit, so any check made before the first invalidation treats
     * everything as dirty.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(BlobHasher.createIntSeeded3() ^ 0x8F7ADA2C);
        // The array must have at least six slots, because slots 0 to 5 are all written below.
        int size = ProcessSeed.get() ^ 0x234E4C3C;
        String[] layoutNames = new String[size];
        // One decoded layout name is used for all six includes.
        String layoutName = StringCipher.decode("", (short) (StartupSeed.get() ^ 26128), (short) (StartupSeed.get() ^ 6793));
        layoutNames[0] = layoutName;
        layoutNames[1] = layoutName;
        layoutNames[FocusRouter.createIntSeeded() ^ 0x78B715A2] = layoutName;
        layoutNames[3] = layoutName;
        layoutNames[BlobHasher.createIntSeeded3() ^ 0x8F7ADA20] = layoutName;
        layoutNames[5] = layoutName;
        int[] indexes = new int[size];
        // The included bindings go into slots 2 to 7 of the bindings array, which leaves slot 0
        // for the root layout and slot 1 for the edit text that the constructor casts.
        indexes[0] = 2;
        indexes[1] = 3;
        indexes[2] = 4;
        indexes[3] = 5;
        indexes[4] = 6;
        indexes[5] = 7;
        // All six includes are attached under the view at index 0, and each one uses the
        // LayoutIds.DIGIT layout.
        includedLayouts.setIncludes(0, layoutNames, indexes,
                new int[]{LayoutIds.DIGIT, LayoutIds.DIGIT, LayoutIds.DIGIT, LayoutIds.DIGIT, LayoutIds.DIGIT, LayoutIds.DIGIT});
        // A null id map means mapBindings looks up no views by id beyond the tagged ones and the
        // includes.
        sparseIds = null;
    }

    public OtpEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed: one for the root, one for the edit text and one for each of the
        // six digit bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIds));
    }

    // The field count and several binding indexes are derived from runtime seeds
    public OtpEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot does not hold the expected type, these casts throw a ClassCastException while
        // the object is being built.
        super(bindingComponent, root, FocusRouter.createIntSeeded() ^ 0x78B715A7, (ConstraintLayout) bindings[0], (OtpEditText) bindings[1], (LayoutBinding) bindings[RuntimeSeed.get() ^ 0x42FBFAC1], (LayoutBinding) bindings[BlobHasher.createIntSeeded3() ^ 0x8F7ADA26], (LayoutBinding) bindings[FocusRouter.createIntSeeded() ^ 0x78B715A5], (LayoutBinding) bindings[3], (LayoutBinding) bindings[RuntimeSeed.get() ^ 0x42FBFAC0], (LayoutBinding) bindings[4]);
        // Data binding finds views through these tags, so they are cleared once the views have
        // been mapped.
        this.rootLayout.setTag(null);
        this.otpEditText.setTag(null);
        // Registering each nested binding makes it a child of this one, so the child bindings take
        // part in this binding's pending checks and rebinding.
        setContainedBinding(this.fifthDigit);
        setContainedBinding(this.firstDigit);
        setContainedBinding(this.fourthDigit);
        setContainedBinding(this.secondDigit);
        setContainedBinding(this.sixthDigit);
        setContainedBinding(this.thirdDigit);
        // Attaches this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(423414, new Object[0]);
    }

    // Selects the operation by the key reduced modulo a runtime value
    public Object dispatch(int method, Object... params) {
        boolean i;
        switch (method % (0xDA69CA01 ^ PseudoRandom.getInt())) {
            case 5: {
                long dirty;
                synchronized (this) {
                    // Reading the flags and clearing them in the same lock means any change that
                    // arrives during the pass sets fresh bits for the next pass and is not lost.
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                LoginStatusView loginStatusView2 = this.mViewModel;
                String str = null;
                // 0x10: otp text, 0x80: view model, 0x100: full invalidation
                if ((dirty & 0x190L) != 0) {
                    MutableLiveData<String> mutableLiveData4 = null;
                    if (loginStatusView2 != null) {
                        mutableLiveData4 = loginStatusView2.getTitle();
                    }
                    // Local field id 4 is the id that the field-change routing below sends to
                    // onOtpTextChanged. When the view model is null, the registration is cleared
                    // and the text is set to null.
                    updateLiveDataRegistration(4, mutableLiveData4);
                    if (mutableLiveData4 != null) {
                        str = mutableLiveData4.getValue();
                    }
                    TextViewBindingAdapter.setText(this.otpEditText, str);
                }
                // The watcher is attached only when the full-invalidation bit is set, so it is
                // added once for each invalidateAll and not on every pass.
                if ((dirty & 0x100L) != 0) {
                    InverseBindingListener inverseBindingListener = this.inverseListener;
                    TextViewBindingAdapter.setTextWatcher(this.otpEditText, null, null, null, inverseBindingListener);
                }
                // The nested bindings are executed on every pass, whatever the flags say.
                executeBindingsOn(this.firstDigit);
                executeBindingsOn(this.secondDigit);
                executeBindingsOn(this.thirdDigit);
                executeBindingsOn(this.fourthDigit);
                executeBindingsOn(this.fifthDigit);
                executeBindingsOn(this.sixthDigit);
                return null;
            }
            case 11: {
                boolean z;
                synchronized (this) {
                    // Pending work of this binding is reported at once; otherwise each child is
                    // checked, and the check stops at the first child with pending work.
                    if (this.dirtyFlags != 0) {
                        return Boolean.TRUE;
                    }
                }
                z = this.firstDigit.hasPendingBindings()
                        || this.secondDigit.hasPendingBindings()
                        || this.thirdDigit.hasPendingBindings()
                        || this.fourthDigit.hasPendingBindings()
                        || this.fifthDigit.hasPendingBindings()
                        || this.sixthDigit.hasPendingBindings();
                return Boolean.valueOf(z);
            }
            case 12:
                synchronized (this) {
                    // The flags become exactly 0x100 and any other bits are dropped. Because 0x100
                    // falls inside the 0x190 mask, the next pass still updates the title and also
                    // attaches the watcher.
                    this.dirtyFlags = 256L;
                }
                this.firstDigit.invalidateAll();
                this.secondDigit.invalidateAll();
                this.thirdDigit.invalidateAll();
                this.fourthDigit.invalidateAll();
                this.fifthDigit.invalidateAll();
                this.sixthDigit.invalidateAll();
                requestRebind();
                return null;
            case 13: {
                boolean localfieldcount3;
                int localFieldId2 = ((Integer) params[0]).intValue();
                Object observable = (Object) params[1];
                int fieldId = ((Integer) params[2]).intValue();
                // Each local field id leads to the handler for its source. An unknown id returns
                // false, which tells the caller that no rebind is needed.
                switch (localFieldId2) {
                    case 0:
                        localfieldcount3 = onSecondDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    case 1:
                        localfieldcount3 = onSixthDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    case 2:
                        localfieldcount3 = onFifthDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    case 3:
                        localfieldcount3 = onThirdDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    case 4:
                        localfieldcount3 = onOtpTextChanged((MutableLiveData) observable, fieldId);
                        break;
                    case 5:
                        localfieldcount3 = onFirstDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    case 6:
                        localfieldcount3 = onFourthDigitChanged((LayoutBinding) observable, fieldId);
                        break;
                    default:
                        localfieldcount3 = false;
                        break;
                }
                return Boolean.valueOf(localfieldcount3);
            }
            case 18: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) params[0];
                // The owner is set on this binding first and then passed to every child, so all
                // seven bindings observe LiveData with the same owner.
                super.setLifecycleOwner(lifecycleOwner);
                this.firstDigit.setLifecycleOwner(lifecycleOwner);
                this.secondDigit.setLifecycleOwner(lifecycleOwner);
                this.thirdDigit.setLifecycleOwner(lifecycleOwner);
                this.fourthDigit.setLifecycleOwner(lifecycleOwner);
                this.fifthDigit.setLifecycleOwner(lifecycleOwner);
                this.sixthDigit.setLifecycleOwner(lifecycleOwner);
                return null;
            }
            case 21: {
                boolean localfieldcount5;
                // Only variable id 6 is accepted; any other id returns false so the caller knows
                // the variable was not handled. Id 6 is also the property id announced when the
                // view model changes.
                if (6 == ((Integer) params[0]).intValue()) {
                    setViewModel((LoginStatusView) params[1]);
                    localfieldcount5 = true;
                } else {
                    localfieldcount5 = false;
                }
                return Boolean.valueOf(localfieldcount5);
            }
            case 29: {
                LoginStatusView loginStatusView3 = (LoginStatusView) params[0];
                // The view model is stored before its flag is set and the rebind is requested, so
                // the pass that follows reads the new model.
                this.mViewModel = loginStatusView3;
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                return null;
            }
            // In this handler and the six after it, only fieldId 0 marks the source as dirty; data
            // binding uses fieldId 0 for a change to the whole object. Each handler sets its own
            // bit: 0x4, 0x20, 0x40, 0x1, 0x2, 0x8 and 0x10 in that order, and the last one belongs
            // to the title LiveData.
            case 116: {
                LayoutBinding layoutBinding = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 117: {
                LayoutBinding layoutBinding2 = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 118: {
                LayoutBinding layoutBinding3 = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 119: {
                LayoutBinding layoutBinding4 = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 120: {
                LayoutBinding layoutBinding5 = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 121: {
                LayoutBinding layoutBinding6 = (LayoutBinding) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            case 122: {
                MutableLiveData mutableLiveData5 = (MutableLiveData) params[0];
                if (((Integer) params[1]).intValue() != 0) {
                    i = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    i = true;
                }
                return Boolean.valueOf(i);
            }
            default:
                return null;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(390205, new Object[0])).booleanValue();
    }

    @Override
    public void setViewModel(LoginStatusView viewModel) {
        dispatch(398525, viewModel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns whether the variable was accepted; the same case handles it as the one described
        // above.
        return ((Boolean) dispatch(273987, Integer.valueOf(variableId), variable)).booleanValue();
    }

    /**
     * Exposes dispatch with a key chosen by the caller, like the other public entry points but
     * with no fixed key.
     */
    public Object invoke(int method, Object... params) {
        return dispatch(method, params);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatch(697373, new Object[0]);
    }

    private boolean onFirstDigitChanged(LayoutBinding firstDigit, int fieldId) {
        return ((Boolean) dispatch(274083, firstDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The three arguments are boxed in the order that the routing case reads them: local field
        // id, observable, then field id.
        return ((Boolean) dispatch(821911, Integer.valueOf(localFieldId), observable, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onSecondDigitChanged(LayoutBinding secondDigit, int fieldId) {
        return ((Boolean) dispatch(481635, secondDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onThirdDigitChanged(LayoutBinding thirdDigit, int fieldId) {
        return ((Boolean) dispatch(91443, thirdDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onFourthDigitChanged(LayoutBinding fourthDigit, int fieldId) {
        return ((Boolean) dispatch(365406, fourthDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onFifthDigitChanged(LayoutBinding fifthDigit, int fieldId) {
        return ((Boolean) dispatch(116344, fifthDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onSixthDigitChanged(LayoutBinding sixthDigit, int fieldId) {
        return ((Boolean) dispatch(191066, sixthDigit, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onOtpTextChanged(MutableLiveData<String> viewModelOtpText, int fieldId) {
        return ((Boolean) dispatch(199370, viewModelOtpText, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        dispatch(772104, lifecycleOwner);
    }
}
