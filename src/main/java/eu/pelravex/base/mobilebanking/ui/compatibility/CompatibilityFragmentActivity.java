/*
 * A fragment host activity that hides the support action bar and uses a custom title bar instead.
 * onCreate requests the custom-title window feature before the superclass runs. setupContent then
 * sets the layout, shows the configured window in the main fragment container and applies the
 * custom title layout. Titles set as text are copied into the custom bar view, and the same view
 * is handed out under the service name TITTLE_BAR_SERVICE.
 */
package eu.pelravex.base.mobilebanking.ui.compatibility;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import app.activity.ActivityOptionsSource;
import app.core.NamedService;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.customtittleview.CustomTitleBar;
import eu.pelravex.mobilebanking.R;

public class CompatibilityFragmentActivity extends MobileBankingFragmentActivity {
	public final static String EMPTY_TITLE = "";
	public CustomTitleBar titleBar=null;
	
	@Override
	public ActionBar getSupportActionBar() {
		try{
		ActionBar actionBar = super.getSupportActionBar();
		if(actionBar != null){
			actionBar.hide();}
		}catch(Exception e){}
		// Always returns null, even when a support action bar exists: the bar is hidden first, and
		// any failure while hiding is ignored.
		return null;
	}

	@Override
	public void initPresenter() {
		// Called only for the side effect of hiding the action bar.
		getSupportActionBar();
		
	}

	@Override
	public void setupContent(Bundle aSavedInstanceState) {
		setContentView(R.layout.single_fragment_navigation_drawer);
		try {
			showWindow(windowDefinition,activityBundle, R.id.main_fragment);
		} catch (Exception ex) {
			// Wrapped in an unchecked exception because setupContent declares no checked
			// exception.
			throw new IllegalStateException(ex);
		}
		// Comes after setContentView, which is the usual order for applying a custom title layout.
		initTitleBar();
		
	}

	public void initTitleBar() {
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title_bar);

	}


	public void requestTitleFeature() {
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this call precedes
		// super.onCreate.
		requestTitleFeature();
		super.onCreate(savedInstanceState);

	}

	@Override
	public NamedService getService(String aName) {
		if (aName.equals("TITTLE_BAR_SERVICE")) {
			return (NamedService) findViewById(R.id.customTitleBar);
		} else {
			return super.getService(aName);
		}
	}
	@Override
	public void setTitle(int aTitleId) {
		// Resource ids are resolved to text and passed to onChanged rather than to the
		// CharSequence overload.
		onChanged(getString(aTitleId));
	}
	@Override
	public ActivityOptionsSource getFragmentActivityOptions() {
		return new ActivityOptionsSource() {

			@Override
			public String getServiceName() {
				return "FRAGMENT_ACTIVITY_OPTIONS";
			}

			@Override
			public boolean isSlidingMenuEnabled(String aWindowName) {
				// Every window name gets the same answers: sliding menu, title and back button are
				// all enabled.
				return true;
			}

			@Override
			public boolean isTitleVisible(String aWindowName) {
				return true;
			}

			@Override
			public boolean isBackButtonVisible(String aWindowName) {
				return true;
			}
		};
	}
	@Override
	public void setTitle(CharSequence aTitle) {
		super.setTitle(aTitle);
		// The bar is looked up again on every call, and the layout must contain customTitleBar or
		// this throws.
		titleBar= (CustomTitleBar)findViewById(R.id.customTitleBar);
		titleBar.setTitle(aTitle);
	}

	

}
