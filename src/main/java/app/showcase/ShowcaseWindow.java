/*
 * Controller for the tutorial screen that loads a tutorial package offline and feeds it to a
 * ShowcasePagerAdapter. The constructor registers the package, and onPackagesUpdated replaces
 * tutorials with the package's table. The fragment then calls createPagerAdapter followed by
 * addTutorialPages.
 */
package app.showcase;

import androidx.viewpager.widget.PagerAdapter;
import app.form3.FormController;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dorrebex.android.modules.tutorial.Tutorial;
import com.dorrebex.android.modules.tutorial.TutorialPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.data.ePackageCache;

public class ShowcaseWindow extends FormController {

	@Parameter(name = "PARAMETR")
	public String tutorialId;

	/**
	 * Starts as an empty table, so addTutorialPages adds nothing until a package has arrived.
	 */
	public PackageList<Tutorial> tutorials = new TableImpl<Tutorial>();
	public final PackageInfoImpl packageInfo;
	public ShowcasePagerAdapter pagerAdapter;

	public ShowcaseWindow(Bundle aSystemArgs) {
		super(aSystemArgs);
		communicationStarter.setCommunicationType(CommunicationType.XML_OFFLINE);
		// tutorialId is read after the superclass constructor, so the package key uses whatever
		// value that call left in the field.
		packageInfo = new PackageInfoImpl<>("TU", tutorialId);
		communicationStarter.addPackage(packageInfo);
	}

	@Deprecated
	@Override
	public Intent createIntent(Context aContext) {
		return null;
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {
		TutorialPackage bp = (TutorialPackage) aPackageMap.getPackage(packageInfo);
		// The previous list is replaced, not merged.
		tutorials = bp.getData().getTutorials();
	}

	@Override
	public WindowDescription createRequest() {
		return new WindowDescription(261);
	}

	/**
	 * Requires createPagerAdapter first; each call appends every tutorial again to the same
	 * adapter.
	 */
	public void addTutorialPages() {
		for (Tutorial item : tutorials) {
			pagerAdapter.addTutorial(item);
		}
	}

	public PagerAdapter getPagerAdapter() {
		return pagerAdapter;
	}

	public void createPagerAdapter(FragmentManager aFragmentManager) {
		pagerAdapter = new ShowcasePagerAdapter(aFragmentManager);
	}
}
