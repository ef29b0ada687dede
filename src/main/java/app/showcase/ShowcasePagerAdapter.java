/*
 * Pager adapter backed by a list of tutorials: the page count is the list size, and each page is a
 * new ShowcasePageFragment built from the tutorial at that position.
 */
package app.showcase;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorrebex.android.modules.tutorial.Tutorial;

import java.util.ArrayList;
import java.util.Iterator;

public class ShowcasePagerAdapter extends FragmentPagerAdapter implements Iterable<Tutorial> {

	public ArrayList<Tutorial> tutorials = new ArrayList<>();

	public ShowcasePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return tutorials.size();
	}

	@Override
	public Iterator<Tutorial> iterator() {
		return tutorials.iterator();
	}

	@Override
	public Fragment getItem(int aPosition) {
		// A new fragment is created per request, so the tutorial must already be in the list at
		// that index.
		return ShowcasePageFragment.newInstance(tutorials.get(aPosition));
	}

	public void addTutorial(Tutorial aItem) {
		tutorials.add(aItem);
	}

	/**
	 * An index outside the list throws IndexOutOfBoundsException.
	 */
	public Tutorial getTutorial(int aIndex) {
		return tutorials.get(aIndex);
	}
}
