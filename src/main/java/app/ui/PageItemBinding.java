/*
 * Binds three values to a row: a password string to the icon's content description, an avatar
 * Drawable to the icon image and a username string to the title text. The setters, setVariable,
 * invalidateAll, hasPendingBindings, onFieldChange and executeBindings all go through
 * dispatchCommand, which switches on c modulo a SeedGenerator-derived value. A setter stores its
 * value, sets a dirty bit under the object's lock and requests a rebind. executePartialCommand
 * later snapshots and clears the bits and touches only the views whose masks match. Unmatched
 * remainders go to AccountItemBinding.dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PageItemBinding extends AccountItemBinding  {

    public final ConstraintLayout mboundView0;

    /**
     * mapBindings collects 3 bound views from root into an array that the second constructor reads
     * by index.
     */
    public PageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 must be the ConstraintLayout root and index 1 the ImageView; the title comes from
     * textIndex. Tags are cleared after mapping, and invalidateAll runs last so the first binding
     * pass covers everything.
     */
    public PageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[textIndex()]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatchCommand(224159);
    }

    @Override
    public void invalidateAll() {
        dispatchCommand(406810);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCommand(506435, localFieldId, object, fieldId);
    }

    private Object dispatchCommand(int c, Object... args){
        // Stays null for cases that only perform work; callers that unbox the result as Boolean
        // need cases 11, 13 or 21, because unboxing null throws NullPointerException.
        Boolean result = null;
        int id = c % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt());
        switch(id){
            case 5:{
                executePartialCommand();
                break;
            }
            case 11:{
                result = hasUpdatesPartialCommand();
                break;
            }
            case 12:{
                // Replaces any pending bits with 0x8 instead of OR-ing into them, then
                // requestRebind schedules the next executeBindings.
                synchronized (this) {
                    mDirtyFlags = 0x8L;
                }
                requestRebind();
                break;
            }
            case 13:{
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                // The unboxing above throws ClassCastException for non-Integer ids; returning
                // false reports that no observed field change calls for a rebind.
                result = false;
                break;
            }
            case 21:{
                result = setVariablePartialCommand((Integer) args[0], args[1]);
                break;
            }
            case 32:{
                mPassword = (String) args[0];
                synchronized (this) {
                    // Set under the same lock that executePartialCommand holds while it snapshots
                    // and clears mDirtyFlags.
                    mDirtyFlags |= 0x1L;
                }
                // Notifies property id 1 before requesting a rebind; cases 33 and 34 do the same
                // with ids 2 and 5.
                notifyPropertyChanged(1);
                super.requestRebind();
                break;
            }
            case 33:{
                mAvatar = (Drawable) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                break;
            }
            case 34:{
                mUsername = (String) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                break;
            }
            default:
                // Passes the already reduced id to the superclass dispatcher, not the original c.
                return super.dispatch(id, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int c, Object... args){
        return dispatchCommand(c, args);
    }

    private void executePartialCommand() {
        long localDirtyFlags = 0; String passwordAccount = null;
        String usernamePageAccountUsername = null;
        Drawable avatarPageGetAvatar = null;

        // Copying and zeroing under one lock means a bit set by a later setter survives until the
        // next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a value set between the snapshot and this point is
        // applied now and applied again on the next pass.
        passwordAccount = mPassword;
        usernamePageAccountUsername = mUsername;
        avatarPageGetAvatar = mAvatar;

        // Each view is updated only when its constant mask shares a bit with the snapshot.
        long titleBase = 0x4ab1c50ea3c59fadL ^ 0x151fcade79bc9bf3L;
        long titleDirty = (~6894465469243786324L & titleBase | ~titleBase & 0x5fae0fd0da790454L) & localDirtyFlags;
        long iconBase = 0x39714d77e975d92L ^ 0x67e7203c48d26c43L;
        long iconDirty = localDirtyFlags & (~7237342786016850397L & iconBase | ~iconBase & 0x647034eb364531ddL);

        if (((~2883363944094672727L & 0x2803c43afdeea75eL | ~2883363944094672734L & 0x2803c43afdeea757L)
                & localDirtyFlags) != 0) {
            // content descriptions need API level 4
            if (getBuildSdkInt() >= 4) {
                icon.setContentDescription(passwordAccount);
            }
        }
        if (iconDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, avatarPageGetAvatar);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.title, usernamePageAccountUsername);
        }
    }

    // dirty bits: 1 = password, 2 = username, 4 = avatar, 8 = everything
    public long mDirtyFlags = -0x1L;

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCommand(41521);
    }

    /**
     * Any nonzero flag counts as pending; the lock makes the check see the setters' latest bits.
     */
    private boolean hasUpdatesPartialCommand() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return (Boolean) dispatchCommand(772107, variableId, variable);
    }

    /**
     * Id 1 always selects the password. The username and avatar ids are compared against
     * expressions over SeedState.getStateKey, which are read afresh on every call. An unmatched id
     * returns false, and a match with the wrong value type throws ClassCastException.
     */
    private boolean setVariablePartialCommand(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            setPassword((String) variable);
        }
        else {
            int usernameKey = SeedState.getStateKey();
            if (((usernameKey | 0xf2d6ec1) & (~usernameKey | ~254635713)) == variableId) {
                setUsername((String) variable);
            }
            else {
                int avatarKey = SeedState.getStateKey();
                if (((avatarKey | 0xf2d6ec6) & (~avatarKey | ~254635718)) == variableId) {
                    setAvatar((Drawable) variable);
                }
                else {
                    variableSet = false;
                }
            }
        }
        return variableSet;
    }

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // index of the title view in the mapped bindings
    public static int textIndex() {
        int seed = PseudoRandom.nextInt();
        return ~1123809989 & seed | ~seed & 0x42fbfac5;
    }

    /**
     * Each setter passes its argument as args[0], which the storing cases read.
     */
    @Override
    public void setPassword(String ContentDescription) {
        dispatchCommand(282300,ContentDescription);
    }
    @Override
    public void setAvatar(Drawable Icon) {
        dispatchCommand(182677,Icon);
    }
    @Override
    public void setUsername(String Title) {
        dispatchCommand(514758,Title);
    }
}
