/*
 * Adapts a Fragment to PermissionSource: requests go through the fragment, so its own
 * onRequestPermissionsResult receives the results, and checks use whatever context the fragment
 * currently returns.
 */
package app.permission2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class FragmentPermissionSource extends PermissionSource {
    public Fragment fragment;

    public FragmentPermissionSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getContext();
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
