package com.tbruyelle.rxpermissions2;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.ui.MergedResult;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the RxPermissions library's headless fragment (outside code, served by no registry): it asks the
 * system for the permissions and hands each answer to the subject waiting for it ({@link MergedResult} is the
 * library's Permission: name, granted, rationale).
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    public final Map<String, PublishSubject<MergedResult>> mSubjects = new HashMap<>();
    public boolean mLogging;

    public RxPermissionsFragment() {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        boolean[] rationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            rationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        onRequestPermissionsResult(permissions, grantResults, rationale);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<MergedResult> subject = mSubjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
            subject.onNext(new MergedResult(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onComplete();
        }
    }

    public void log(String message) {
        if (mLogging) Log.d("RxPermissions", message);
    }
}
