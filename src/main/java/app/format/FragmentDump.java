/*
 * Builds a plain-text tree of an activity's fragments for diagnostics. dumpActivity writes the
 * activity class and then each top-level fragment. dumpFragment writes a fragment's class name and
 * recurses into its child fragment manager, wrapping any non-empty child output between "#
 * ChildFragments" and "###" marker lines.
 */
package app.format;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class FragmentDump
{
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static String dumpActivity(FragmentActivity activity)
	{
		StringBuilder resultBuilder = new StringBuilder();
		resultBuilder.append("Activity:" + LINE_SEPARATOR);
		resultBuilder.append(activity.getClass().getCanonicalName() + LINE_SEPARATOR);
		resultBuilder.append("Activity fragments:" + LINE_SEPARATOR);
		List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

		for (Fragment f : fragments)
		{
			resultBuilder.append(dumpFragment(f));
		}

		return resultBuilder.toString();
	}

	public static String dumpFragment(Fragment f)
	{
		// Null entries in a fragment list add nothing to the dump.
		if (f == null)
		{
			return "";
		}

		StringBuilder resultBuilder = new StringBuilder();
		resultBuilder.append(f.getClass().getCanonicalName() + LINE_SEPARATOR);

		StringBuilder bufferBuilder = new StringBuilder();
		List<Fragment> frags = f.getChildFragmentManager().getFragments();
		if (null != frags)
		{
			for (Fragment subF : frags)
			{
				bufferBuilder.append(dumpFragment(subF));
			}
		}

		// The markers are written only when at least one child produced text, so a leaf fragment
		// takes a single line.
		if (!TextUtils.isEmpty(bufferBuilder.toString()))
		{
			resultBuilder.append("# ChildFragments " + f.getClass().getSimpleName() + ":" + LINE_SEPARATOR);
			resultBuilder.append(bufferBuilder.toString());
			resultBuilder.append("### " + f.getClass().getSimpleName() + " ###" + LINE_SEPARATOR);
		}

		return resultBuilder.toString();
	}
}
