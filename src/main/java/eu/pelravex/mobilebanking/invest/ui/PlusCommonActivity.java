/*
 * Concrete PlusActivity that hosts a single fragment through SingleFragmentHost, which supplies
 * the layout and shows the fragment. The window title follows onChanged, and the window
 * description comes from the current fragment.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.actions3.WindowDescription;
import app.invest2.SingleFragmentHost;

import eu.pelravex.mobilebanking.invest.R;

public class PlusCommonActivity extends PlusActivity {

	public SingleFragmentHost navigator;

	public PlusCommonActivity() {
		// The navigator is created in the constructor because PlusActivity.onCreate calls
		// getLayoutResId(), which delegates to it.
		navigator = new SingleFragmentHost(this);
	}

	@Override
	public void onChanged(String text) {
		setTitle(text);
	}

	@Override
	public WindowDescription getWindowDescription() {
		Fragment fragment = getCurrentFragment();
		// The fragment is returned only if it implements WindowDescription; otherwise the result
		// is null.
		return fragment instanceof WindowDescription ? (WindowDescription) fragment : null;
	}

	@Override
	public int getLayoutResId() {
		return navigator.getLayoutResId();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the layout from the navigator is already inflated
		// before the fragment is shown.
		navigator.showFragmentIfNeeded();
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_normal);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button acts as back instead of toggling the drawer.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public Fragment getCurrentFragment() {
		// The lookup relies on the fragment having been added under the tag "FRAGMENT_CLASS_NAME".
		return getSupportFragmentManager().findFragmentByTag("FRAGMENT_CLASS_NAME");
	}

	@Override
	public String toString() {
		// Formats the class name and the intent extras, or null when there is no intent.
		return String.format("%s %s", getClass().getName(), getIntent() != null ? getIntent().getExtras() : null);
	}

	public void clearNavigationIcon() {
		toolbar.setNavigationIcon(null);
	}
}
