/*
 * Binds a reader view state to a header layout with an icon image and two Compose views. Every
 * override hands a fixed selector to dispatchImpl, which reduces it by a seed-derived divisor and
 * runs one case. A bit mask in mDirtyFlags, shared by all cases and guarded by the object lock,
 * records what must be rebound. Setting the view model marks a bit and requests a rebind. The
 * binding pass later takes and clears the flags, gets the icon drawable through a reflective call
 * on the root view's context, and sets it on the icon.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageLayoutBinding extends PageHeaderBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and the first binding pass rebinds everything.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Maps these view ids to slots 2 and 3 of the array mapBindings fills; the second
        // constructor casts those slots to ComposeView.
        sViewsWithIds.put(ResourceIds22.resourceIdFirst, 2);
        sViewsWithIds.put(ResourceIds22.resourceIdSecond, 3);
    }

    public ImageLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: 0 the root layout, 1 the icon, 2 and 3 the id-mapped
        // views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchImpl(581145);
    }

    public ImageLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ComposeView) objArr[3], (ImageView) objArr[1], (ComposeView) objArr[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Both tags are reset to null before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchImpl(597755)).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchImpl(805306);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchImpl(381905, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchImpl(33229, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override // app.ui.PageHeaderBinding2
    public void setViewModel(ReaderViewState readerViewState) {
        dispatchImpl(531358, readerViewState);
    }

    @Override // app.ui.PageHeaderBinding2
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        try {
            // default passes this reduced index, not the raw selector, on to super.dispatch.
            int index = i % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
            switch (index) {
                case 5: {
                    long dirtyFlags;
                    synchronized (this) {
                        // Reading and clearing the flags in one locked step keeps any change
                        // flagged during the pass for the next pass instead of losing it.
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    ReaderViewState readerViewState = this.viewModel;
                    Drawable iconDrawable = null;
                    // Mask 3 covers bits 1 and 2. For example, flags 2 give 2 & 3 = 2, so the icon
                    // is rebuilt, while flags 0 leave it unchanged.
                    if ((dirtyFlags & 3L) != 0) {
                        // The int passed to the reflective call is the state's page count, or 0
                        // when no view model is set.
                        int resourceId = readerViewState != null ? readerViewState.getPageCount() : 0;
                        Context context = getRoot().getContext();
                        // The drawable is loaded reflectively; class and method names are decoded at runtime
                        short classSeed = (short) (DrawableClassSeed.getSeedInt() ^ 15979);
                        short classStep = (short) (DrawableClassSeed.getSeedInt() ^ 23133);
                        int[] classChars = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharTransform transform = CharTransform.of(c);
                            int code = transform.toCode(c);
                            short key = DecodeKeys.values[length % DecodeKeys.values.length];
                            // The shift depends on the position and on a key picked by position
                            // modulo the key table length, so equal characters at different
                            // positions come out differently.
                            classChars[length] = transform.fromCode(code - (key ^ (length * classStep + classSeed)));
                            length++;
                        }
                        Class<?> target = Class.forName(new String(classChars, 0, length));
                        short nameSeed = (short) (-3246 ^ DrawableMethodSeed.getSeedInt());
                        short nameStep = (short) (-2580 ^ DrawableMethodSeed.getSeedInt());
                        // The method is looked up as public with one int parameter and is later
                        // invoked on the context.
                        Method method = target.getMethod(StringDecoder.decode("", nameSeed, nameStep), int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, resourceId);
                        } catch (InvocationTargetException e) {
                            // Unwrapping surfaces the invoked method's own exception instead of
                            // the reflection wrapper; the outer catch then lets it pass unchecked.
                            throw e.getCause();
                        }
                        iconDrawable = (Drawable) result;
                    }
                    if ((dirtyFlags & 3L) != 0) {
                        ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
                    }
                    return null;
                }
                case 11:
                    synchronized (this) {
                        // Bindings are pending while any dirty bit remains set.
                        return Boolean.valueOf(this.mDirtyFlags != 0);
                    }
                case 12:
                    synchronized (this) {
                        // Replaces all flags with bit 2 alone, which still falls inside mask 3, so
                        // the next pass rebinds the icon.
                        this.mDirtyFlags = 2L;
                    }
                    requestRebind();
                    return null;
                case 13: {
                    ((Integer) objArr[0]).intValue();
                    Object obj = objArr[1];
                    ((Integer) objArr[2]).intValue();
                    return false;
                }
                case 21: {
                    int intValue = ((Integer) objArr[0]).intValue();
                    Object obj2 = objArr[1];
                    boolean handled;
                    // Only variable id 6 is accepted, and it goes through setViewModel so the
                    // dirty bit and the notification follow.
                    if (6 == intValue) {
                        setViewModel((ReaderViewState) obj2);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                }
                case 30:
                    this.viewModel = (ReaderViewState) objArr[0];
                    synchronized (this) {
                        // ORs in bit 1 without clearing other pending bits, then notifies property
                        // 6 and asks for a rebind.
                        this.mDirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(6);
                    super.requestRebind();
                    return null;
                default:
                    return super.dispatch(index, objArr);
            }
        } catch (Throwable t) {
            // Catching Throwable and rethrowing it through sneakyThrow lets checked exceptions
            // from reflection leave methods that declare none.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat the throw as unchecked; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
