/*
 * Builds a new DynamicActionResolver on each call and registers a factory for each action type and
 * key pair it handles.
 */
package app.module;

import app.action.ObjectAction;
import app.action2.DynamicActionCommand;
import app.action3.VoidActions;
import app.action5.DynamicActionResolver;
import app.action7.ActionFailure;
import app.action9.DynamicActionHolder;
import app.actions5.StringArgAction;
import app.openwindow.OpenWindowAction;
import app.ralvetia.RalvetiaAction;
import ui.action.ObjectTypeAction;
import app.www.WwwAction;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.base.dynamicaction.ask.AskServerAction;
import eu.pelravex.android.finance.base.window.Actions;

public class DynamicActionsProvider
{
	public DynamicActionResolver createActions()
	{
		DynamicActionResolver dynamicActionResolver = new DynamicActionResolver();
		// HEADER and DO_NOTHING are both registered under the default key with
		// ActionFailure.RESOLVER.
		dynamicActionResolver.register(ActionType.HEADER,
			DynamicActionResolver.defaultKey, ActionFailure.RESOLVER);
		// OPEN_WINDOW registrations are told apart by string keys, and each key string here is
		// tied to one factory.
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "171",
			VoidActions.VoidAction.CREATOR);
		dynamicActionResolver.register(ActionType.DO_NOTHING,
			DynamicActionResolver.defaultKey, ActionFailure.RESOLVER);
		// WWW, like ASK_SERVER below, is registered only under the default key.
		dynamicActionResolver.register(ActionType.WWW, DynamicActionResolver.defaultKey, WwwAction.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "-57",
			Actions.ResultIntegerDynamicAction.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "171",
			VoidActions.VoidAction.CREATOR);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "284", OpenWindowAction.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "20", ObjectAction.CREATOR);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "298", DynamicActionHolder.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "94", StringArgAction.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "221", ObjectTypeAction.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "19", DynamicActionCommand.FACTORY);
		dynamicActionResolver.register(ActionType.OPEN_WINDOW, "144", RalvetiaAction.CREATOR);
		dynamicActionResolver.register(ActionType.ASK_SERVER,
			DynamicActionResolver.defaultKey, AskServerAction.factory);
		// The resolver is returned without further setup, and each caller gets its own instance.
		return dynamicActionResolver;
	}
}
