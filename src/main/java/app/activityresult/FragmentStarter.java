/*
 * Starts activities for a result from a Fragment, so the fragment's result handling receives the
 * outcome for the given request code.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FragmentStarter implements ActivityLauncher {
	public Fragment fragment;

	public FragmentStarter(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void startActivityForResult2(Intent intent, int requestCode) {
		fragment.startActivityForResult(intent, requestCode);
	}

	@Override
	public void startActivityForResultWithOptions(Intent intent, int requestCode,
		@Nullable Bundle options) {
		// A null options bundle is passed through unchanged to the platform call.
		fragment.startActivityForResult(intent, requestCode, options);
	}
}
