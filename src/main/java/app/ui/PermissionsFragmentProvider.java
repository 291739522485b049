/*
 * Supplies one RxPermissionsFragment, resolved on the first get() call by looking it up in the
 * FragmentManager under the RxPermissionHelper.message tag and adding a new one if none is found;
 * later calls return the cached instance.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

/**
 * Lazily finds or adds the headless permissions fragment.
 */
public class PermissionsFragmentProvider implements ValueSupplier2 {

    public final RxPermissionHelper permissionsHost;
    public final FragmentManager fragmentManager;
    /**
     * Null until the first get(); only read and written while holding this object's monitor.
     */
    public RxPermissionsFragment permissionsFragment;

    public PermissionsFragmentProvider(RxPermissionHelper permissionsHost, FragmentManager fragmentManager) {
        this.permissionsHost = permissionsHost;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object get() {
        // The lock makes concurrent first calls perform the lookup-or-add once.
        synchronized (this) {
            if (permissionsFragment == null) {
                permissionsFragment = getRxPermissionsFragment(permissionsHost, fragmentManager);
            }
            return permissionsFragment;
        }
    }

    private RxPermissionsFragment getRxPermissionsFragment(RxPermissionHelper host, FragmentManager fragmentManager) {
        // Reusing a fragment already registered under the tag avoids adding a second one.
        RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(RxPermissionHelper.message);
        boolean isNewInstance = rxPermissionsFragment == null;
        if (isNewInstance) {
            rxPermissionsFragment = new RxPermissionsFragment();
            // commitNow adds the fragment synchronously, so a later lookup by the same tag finds
            // it instead of adding a duplicate.
            fragmentManager
                    .beginTransaction()
                    .add(rxPermissionsFragment, RxPermissionHelper.message)
                    .commitNow();
        }
        return rxPermissionsFragment;
    }
}
