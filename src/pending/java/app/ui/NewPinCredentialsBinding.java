/*
 * Binds a new-PIN credentials form, keeping the username and PIN fields in step with LiveData from
 * a TanViewModel and returning typed text through two inverse listeners. Changes are recorded as
 * bits in mDirtyFlags: setting the view model, a full invalidation, or a LiveData change each set
 * bits. executeBindings reads and clears those bits under a lock, then re-registers the LiveData
 * observers and writes only the views whose bits were set. Every override forwards to
 * dispatchBindings with an integer code, and the code's remainder modulo a seed-derived value
 * picks the case. The constructor maps the root's views into the superclass fields and finishes
 * with invalidateAll.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;
import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormInputLayout;

import java.util.List;

public class NewPinCredentialsBinding extends NewPinFormBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array that mapBindings fills; the constructor reads the views
   * back from those slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.pinInputId, SeedGenerator2.getIntSeed() ^ 0x234e4c3f);
      sViewsWithIds.put(ViewIds.usernameInputId, 6);
      sViewsWithIds.put(ViewIds.guidelineId, 7);
  }
  /**
   * These two listeners are attached as text watchers in the full-invalidation branch, so edits in
   * pinValue and usernameValue flow back to the binding.
   */
  public InverseBindingListener pinInverseListener = new CredentialTextListener(this);
  public InverseBindingListener usernameInverseListener = new AirplaneModeListener(this);
  // dirty bits: 0x1 username, 0x2 pin error, 0x4 pin, 0x8 username error, 0x10 view model, 0x20 all
  public long mDirtyFlags = -1L;

  @Override
  public Object dispatch(int pseudoState, Object... arguments2) {
    return dispatchBindings(pseudoState, arguments2);
  }

  private Object dispatchBindings(int pseudoState, Object... arguments) {
    Boolean result = null;

    // The modulus comes from SecureRandomSource.getSeedInt(), so the case reached depends on that
    // value at run time.
    switch ((pseudoState)%(SecureRandomSource.getSeedInt()^0xda69ca01)) {
      case 5: {
        long dirtyFlagsLocal;
        // The snapshot is taken and cleared under the same lock the flag setters use, so a change
        // flagged during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
          dirtyFlagsLocal = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        }
        TanViewModel ViewModelLocal = this.viewModel;
        String ViewModelCredentialsUsernameGetValue = null;
        String ViewModelCredentialsPinGetValue = null;
        List<ChallengeState> cmsContentPinError = null;
        List<ChallengeState> cmsContentPinHint = null;
        List<ChallengeState> cmsContentUsernameHint = null;
        List<ChallengeState> cmsContentUsernameError = null;

        // 0x3f is the union of all six bits. Each inner mask is 0x30 plus one field bit; for
        // example 0x31 = 0x20 | 0x10 | 0x1. This means a new view model or a full invalidation
        // refreshes every group, while a single LiveData change refreshes only its own group.
        if ((dirtyFlagsLocal & 0x3fL) != 0) {
          if ((dirtyFlagsLocal & 0x31L) != 0) {
            MutableLiveData<String> ViewModelCredentialsUsernameLiveData = null;
            if (ViewModelLocal != null) {
              ViewModelCredentialsUsernameLiveData = ViewModelLocal.getCredentialsUsername();
            }
            // Re-registers the observer in slot 0 for whichever LiveData the current model
            // returns, replacing any previous one. The slot number is the localFieldId later
            // passed to onFieldChange.
            updateLiveDataRegistration(0, ViewModelCredentialsUsernameLiveData);
            if (ViewModelCredentialsUsernameLiveData != null) {
              ViewModelCredentialsUsernameGetValue = ViewModelCredentialsUsernameLiveData.getValue();
            }
          }
          if ((dirtyFlagsLocal & 0x32L) != 0) {
            LiveData<String> ViewModelCredentialsPinErrorLiveData = null;
            if (ViewModelLocal != null) {
              ViewModelCredentialsPinErrorLiveData = ViewModelLocal.getCredentialsPinError();
            }
            updateLiveDataRegistration(1, ViewModelCredentialsPinErrorLiveData);
            String ViewModelCredentialsPinErrorGetValue = ViewModelCredentialsPinErrorLiveData != null
                ? ViewModelCredentialsPinErrorLiveData.getValue() : null;
            if (ViewModelLocal != null) {
              // decode the first lookup argument
              short seed = (short) (SecureRandomSource.getSeedInt() ^ 0xffffbea3);
              int[] codePoints = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int length = 0;
              while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int index = shifter.toIndex(codePoint);
                codePoints[length] = shifter.fromIndex(index - (seed + seed + seed + length));
                length++;
              }
              // The result pairs that computed key with the current pin error value; it stays null
              // when there is no view model.
              cmsContentPinError = ViewModelLocal.loadAccounts(new String(codePoints, 0, length),
                  ViewModelCredentialsPinErrorGetValue);
            }
          }
          // Hints depend only on the model itself, not on any LiveData, so this group has no
          // observer registration and refreshes only under bits 0x10 or 0x20.
          if ((dirtyFlagsLocal & 0x30L) != 0) {
            if (ViewModelLocal != null) {
              String usernameHintKey = ViewModelLocal.getUsernameHintKey();
              String pinHintKey = ViewModelLocal.getPinHintKey();
              String cmsSection = ViewModelLocal.getCmsSection();
              cmsContentPinHint = ViewModelLocal.loadAccounts(cmsSection, pinHintKey);
              cmsContentUsernameHint = ViewModelLocal.loadAccounts(cmsSection, usernameHintKey);
            }
          }
          if ((dirtyFlagsLocal & 0x34L) != 0) {
            MutableLiveData<String> ViewModelCredentialsPinLiveData = null;
            if (ViewModelLocal != null) {
              ViewModelCredentialsPinLiveData = ViewModelLocal.getCredentialsPin();
            }
            updateLiveDataRegistration(2, ViewModelCredentialsPinLiveData);
            if (ViewModelCredentialsPinLiveData != null) {
              ViewModelCredentialsPinGetValue = ViewModelCredentialsPinLiveData.getValue();
            }
          }
          if ((dirtyFlagsLocal & 0x38L) != 0) {
            LiveData<String> ViewModelCredentialsUsernameErrorLiveData = null;
            if (ViewModelLocal != null) {
              ViewModelCredentialsUsernameErrorLiveData = ViewModelLocal.getCredentialsUsernameError();
            }
            updateLiveDataRegistration(3, ViewModelCredentialsUsernameErrorLiveData);
            String ViewModelCredentialsUsernameErrorGetValue = ViewModelCredentialsUsernameErrorLiveData != null
                ? ViewModelCredentialsUsernameErrorLiveData.getValue() : null;
            if (ViewModelLocal != null) {
              // The first lookup argument comes from MessagingRunnable.decode with two shorts
              // built from SeedGenerator2.getIntSeed().
              cmsContentUsernameError = ViewModelLocal.loadAccounts(MessagingRunnable.decode("",
                  (short) (SeedGenerator2.getIntSeed() ^ 0x7d14),
                  (short) (SeedGenerator2.getIntSeed() ^ 0x207c)),
                  ViewModelCredentialsUsernameErrorGetValue);
            }
          }
        }

        // Views are written only after every value is gathered, and each write uses the same mask
        // as its gathering block, so a view is never set from a value that was not computed.
        // Example: if only 0x4 is set (the PIN LiveData changed), 0x34 matches and pinValue is
        // written, while 0x32, 0x30, 0x20, 0x38 and 0x31 all fail, so nothing else is touched.
        if ((dirtyFlagsLocal & 0x32L) != 0) {
          CmsBindingAdapters.setErrorCmsContent(this.pinLayout, cmsContentPinError);
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {
          CmsBindingAdapters.setCredentialsHintCmsContent(this.pinLayout, cmsContentPinHint);
          CmsBindingAdapters.setCredentialsHintCmsContent(this.usernameLayout, cmsContentUsernameHint);
        }
        if ((dirtyFlagsLocal & 0x34L) != 0) {
          SecureTextInputEditText.setValue(this.pinValue, ViewModelCredentialsPinGetValue);
        }
        if ((dirtyFlagsLocal & 0x20L) != 0) {
          // Watchers are attached only under 0x20, not 0x10, so changing the view model does not
          // add them again.
          TextViewBindingAdapter.setTextWatcher(this.pinValue, null, null, null, this.pinInverseListener);
          TextViewBindingAdapter.setTextWatcher(this.usernameValue, null, null, null, this.usernameInverseListener);
        }
        if ((dirtyFlagsLocal & 0x38L) != 0) {
          CmsBindingAdapters.setErrorCmsContent(this.usernameLayout, cmsContentUsernameError);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
          TextViewBindingAdapter.setText(this.usernameValue, ViewModelCredentialsUsernameGetValue);
        }
        return null;
      }
      case 11:
        // Any remaining bit means a pass is still due.
        synchronized(this) {
            result = mDirtyFlags != 0;
        }
        return result;
      case 12:
        // This overwrites rather than ORs. Because 0x20 is inside every mask, the next pass still
        // runs every branch.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
        return null;
      case 13: {
        int localFieldId = (Integer) arguments[0];
        Object object = arguments[1];
        int fieldId = (Integer) arguments[2];
        // Routes a LiveData change to the handler for its registration slot; an unknown slot
        // returns false, so that change does not schedule a rebind.
        if (localFieldId == 0) {
          result = onChangeCredentialsUsername((MutableLiveData<String>) object, fieldId);
        } else if (localFieldId == 1) {
          result = onChangeCredentialsPinError((LiveData<String>) object, fieldId);
        } else if (localFieldId == (SeedState.getStateKey() ^ 0xf2d6ec6)) {
          result = onChangeCredentialsPin((MutableLiveData<String>) object, fieldId);
        } else if (localFieldId == 3) {
          result = onChangeCredentialsUsernameError((LiveData<String>) object, fieldId);
        } else {
          result = false;
        }
        return result;
      }
      case 21: {
        int variableId = (Integer) arguments[0];
        Object variable = arguments[1];
        // Only the one variable id matched here is accepted; any other id returns false. The cast
        // below throws ClassCastException for a non-TanViewModel value, though null passes.
        if ((SeedState.getStateKey() ^ 0xf2d6ec2) == variableId) {
          setViewModel((TanViewModel) variable);
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      case 29: {
        // Setting 0x10 refreshes every value group. notifyPropertyChanged lets observers of the
        // bindable field react, and requestRebind schedules executeBindings.
        this.viewModel = (TanViewModel) arguments[0];
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return null;
      }
      case 116: {
        // Cases 116 to 119 each mark one LiveData's bit (0x4, 0x2, 0x1, 0x8) when the field id in
        // arguments[1] is 0. Any other field id leaves the flags untouched and returns false.
        if ((Integer) arguments[1] == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      case 117: {
        if ((Integer) arguments[1] == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      case 118: {
        if ((Integer) arguments[1] == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      case 119: {
        if ((Integer) arguments[1] == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          result = true;
        } else {
          result = false;
        }
        return result;
      }
      default:
        return null;
    }
  }

  public NewPinCredentialsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array sized by a value from PseudoRandom.nextInt(),
    // placing tagged views and those listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, PseudoRandom.nextInt() ^ 0x42fbfacf,
        sIncludes, sViewsWithIds));
  }

  public NewPinCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are cast to the expected view types, so a layout whose views sit in different
    // slots throws ClassCastException here.
    super(bindingComponent, root, SeedState.getStateKey() ^ 0xf2d6ec0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[SecureRandomSource.getSeedInt() ^ 0xda69ea6a]
        , (View) bindings[7]
        , (View) bindings[SeedState.getStateKey() ^ 0xf2d6ec2]
        , (NewPinFormInputLayout) bindings[SeedState.getStateKey() ^ 0xf2d6ec7]
        , (SecureTextInputEditText) bindings[SeedProvider.getSeed() ^ 0x8f7ada20]
        , (CredentialsInputLayout) bindings[1]
        , (TextInputEditText) bindings[SecureRandomSource.getSeedInt() ^ 0xda69ea6d]);
    // Clears the tags that mapBindings used to locate these views.
    this.container.setTag(null);
    this.pinLayout.setTag(null);
    this.pinValue.setTag(null);
    this.usernameLayout.setTag(null);
    this.usernameValue.setTag(null);
    // Associates the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full refresh once the views are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    dispatchBindings(597756);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchBindings(406809);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) dispatchBindings(597765, variableId, variable);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells ViewDataBinding to schedule executeBindings.
    return (Boolean) dispatchBindings(713985, localFieldId, object, fieldId);
  }

  private boolean onChangeCredentialsPinError(LiveData<String> ViewModelCredentialsPinError, int fieldId) {
    // The private change handlers pass the LiveData and field id, so arguments[1] in the flag
    // cases is always the field id.
    return (Boolean) dispatchBindings(132949, ViewModelCredentialsPinError, fieldId);
  }

  private boolean onChangeCredentialsUsername(MutableLiveData<String> ViewModelCredentialsUsername, int fieldId) {
    return (Boolean) dispatchBindings(157856, ViewModelCredentialsUsername, fieldId);
  }

  private boolean onChangeCredentialsUsernameError(LiveData<String> ViewModelCredentialsUsernameError, int fieldId) {
    return (Boolean) dispatchBindings(166159, ViewModelCredentialsUsernameError, fieldId);
  }

  private boolean onChangeCredentialsPin(MutableLiveData<String> ViewModelCredentialsPin, int fieldId) {
    return (Boolean) dispatchBindings(797108, ViewModelCredentialsPin, fieldId);
  }

  @Override
  public void executeBindings() {
      // Runs the dirty-flag pass; the framework calls this after a rebind request and before
      // drawing.
      dispatchBindings(713977);
  }

  @Override
  public void setViewModel(@Nullable TanViewModel ViewModel) {
      // Stores the model through dispatchBindings, which also flags 0x10 and requests a rebind.
      dispatchBindings(265693, ViewModel);
  }
}
