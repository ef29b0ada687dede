/*
 * Builds, from XML, a frame layout that hosts a window chosen by its required fragmentid
 * attribute. Each constructor reads the attribute. It then resolves the id to an
 * ActivityWindowLauncher and fills a launcher intent with the host activity's window arguments.
 * Finally it asks the MobileBankingFragmentActivity context to get or create that window inside
 * this view's id.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.core.ConfigAccess;
import app.error2.ErrorHandler;
import app.protocol.ActivityWindowLauncher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

public class eFragmentSelfResolver extends FrameLayout {
    /**
     * Stays -1 when readAttributes returns early in the layout editor.
     */
    public Integer fragmentId = -1;

	public eFragmentSelfResolver(Context aContext, AttributeSet aAttrs, int aDefStyle) {
		super(aContext, aAttrs, aDefStyle);
		readAttributes(aAttrs);
		loadFragment(aAttrs);
		
	}

	public eFragmentSelfResolver(Context aContext, AttributeSet aAttrs) {
		super(aContext, aAttrs);
		readAttributes(aAttrs);
		loadFragment(aAttrs);
		
	}

	public final void handleIntent(eWindowIntent aIntent, AttributeSet aAttrs) {
		
	}

	public void loadFragment(AttributeSet aAttrs) {
		try
		{
			
			// The resolver is keyed by the id as a decimal string, e.g. 42 becomes "42".
			ActivityWindowLauncher lunch= (ActivityWindowLauncher) ConfigAccess.getWindowResolver().get(Integer.toString(fragmentId.intValue()));		
			MobileBankingFragmentActivity mbfa = (MobileBankingFragmentActivity) getContext();
			eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(fragmentId);
			wlb.windowIntent.setExtras(mbfa.getWindowArguments(fragmentId));
			lunch.prepareParameters(wlb.windowIntent);
			mbfa.getOrCreateWindow(lunch.getDefinition(),wlb.windowIntent.getExtras(),this.getId(),0);

		}
		catch (Exception e)
		{
			// Any failure, including a context that is not a MobileBankingFragmentActivity, is
			// reported here instead of propagating.
			ErrorHandler.show(e,108120);
		}
	}    
	public void readAttributes(AttributeSet aAttrs) {
		if(isInEditMode())
			 return;  		
		TypedArray a = getContext().obtainStyledAttributes(aAttrs, R.styleable.eFragmentSelfResolver);

		String fid = a.getString(R.styleable.eFragmentSelfResolver_fragmentid);
		if (fid == null) 
			throw new IllegalArgumentException("Attribute pelravex:fragmentid is Undefined");
		// A missing attribute throws IllegalArgumentException above, and a non-numeric value fails
		// in parseInt.
		this.fragmentId =Integer.parseInt(fid.toString());
		a.recycle();
		
	}	
}
