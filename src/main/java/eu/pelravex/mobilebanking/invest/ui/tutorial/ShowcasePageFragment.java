/*
 * One tutorial page. newInstance stores a serializable Tutorial in the fragment arguments, and
 * onCreateView reads it back to fill the title, optional HTML text and image.
 */
package eu.pelravex.mobilebanking.invest.ui.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.tutorial.Tutorial;

import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

public class ShowcasePageFragment extends Fragment {

	private final static String ARG_PAGE_INFO = "ShowcasePageFragment.ARG_PAGE_INFO";
	
	@Override
	public View onCreateView(LayoutInflater inflate, ViewGroup root, Bundle savedInstanceState) {
		super.onCreateView(inflate, root, savedInstanceState);
		
		// The arguments are dereferenced without a check, so a fragment created without
		// newInstance fails here.
		Tutorial page = (Tutorial) getArguments().getSerializable(ARG_PAGE_INFO);
		
		// The layout is inflated with a null parent, so it is not attached to the container here.
		View view = inflate.inflate(R.layout.showcase_page_fragment, null);
		
		// The body text is rendered as HTML only when it is non-empty. Otherwise the layout's own
		// text stays.
		if (!TextUtils.isEmpty(page.getText().toString())) {
			((TextView) view.findViewById(R.id.text)).setText(Html.fromHtml(page.getText().toString()));
		}
		((TextView)view.findViewById(R.id.title)).setText(page.getTextTitle().toString());
		((ImageView)view.findViewById(R.id.image)).setImageResource(ResourceUtils.getDrawableId(getActivity(), page.getImageID().toLowerCase()));
		
		return view;
	}
	
	public static ShowcasePageFragment newInstance(Tutorial data) {
		Bundle args = new Bundle();
		// The Tutorial goes into the arguments Bundle so the page can be rebuilt from its
		// arguments when Android recreates the fragment.
		args.putSerializable(ARG_PAGE_INFO, data);

		ShowcasePageFragment fragment = new ShowcasePageFragment();
		fragment.setArguments(args);
		
		return fragment;
	}
	
}
