/*
 * Removes the fragment with a given tag from the held FragmentManager in its own transaction and
 * returns it, or null when no fragment has that tag.
 */
package app.format;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentRemover
{

	public FragmentManager fragmentManager;

	public FragmentRemover(FragmentManager aFragmentManager)
	{
		fragmentManager = aFragmentManager;
	}

	public Fragment removeFragment(String aTag)
	{
		Fragment f = fragmentManager.findFragmentByTag(aTag);
		if (f != null) //null if not found
		{
			androidx.fragment.app.FragmentTransaction trans = fragmentManager.beginTransaction();
			trans.remove(f);
			// Allowing state loss lets the removal commit even after the host has saved its state.
			trans.commitAllowingStateLoss();
		}
		return f;
	}
}
