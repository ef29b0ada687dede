/*
 * One tutorial page: newInstance stores a Tutorial in the fragment arguments, and onCreateView
 * reads it back to fill the text, title and image views.
 */
package app.showcase;

import app.util3.ResourceUtils;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.modules.tutorial.Tutorial;

import eu.pelravex.mobilebanking.invest.R;

public class ShowcasePageFragment extends Fragment {
	public static final String ARG_PAGE_INFO = "ShowcasePageFragment.ARG_PAGE_INFO";

	public static ShowcasePageFragment newInstance(Tutorial aTutorial) {
		Bundle args = new Bundle();
		// Keeping the tutorial in the arguments lets the framework restore it when it recreates
		// the fragment.
		args.putSerializable(ARG_PAGE_INFO, aTutorial);

		// Create fragment and set args
		ShowcasePageFragment fragment = new ShowcasePageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		Bundle args = getArguments();
		Tutorial tutorial = (Tutorial) args.getSerializable(ARG_PAGE_INFO);
		View v = inflater.inflate(R.layout.showcase_page_fragment, null);
		// Body text is rendered as HTML only when it is non-empty; otherwise the layout's own text
		// stays.
		if (!TextUtils.isEmpty(tutorial.getText().toString())) {
			TextView text = (TextView) v.findViewById(R.id.text);
			text.setText(Html.fromHtml(tutorial.getText().toString()));
		}

		TextView title = (TextView) v.findViewById(R.id.title);
		title.setText(tutorial.getTextTitle().toString());

		ImageView image = (ImageView) v.findViewById(R.id.image);
		// The image is looked up by the lower-cased image id; for example, "Intro" resolves the
		// name "intro".
		image.setImageResource(ResourceUtils.getResourceIdByAttrName(getActivity(), tutorial.getImageID().toLowerCase()));

		return v;
	}
}
