package app.www;

import app.action6.DynamicActionFactory;
import app.view.ViewAction;
import app.view.ViewRequest;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * Opens the web address of a WWW dynamic action. The address is the action name of the dynamic
 * action; ViewAction hands it to the application that views it, usually the browser.
 */
@DefaultResolver(value=ViewAction.class)
public class WwwAction extends ViewRequest
{
	/**
	 * WWW actions are registered under the default key, so every address reaches this factory.
	 */
	public static final DynamicActionFactory<WwwAction> FACTORY = new DynamicActionFactory<WwwAction>() {
		@Override
		public WwwAction create(DynamicAction dynamicAction) {
			return new WwwAction(dynamicAction.getKey());
		}
	};

	/**
	 * No MIME type is given, so the viewer is chosen from the address alone.
	 */
	public WwwAction(String aUrl)
	{
		super(aUrl, null);
	}
}
