package context;

import android.content.Context;

import app.util2.AppContext;

/**
 * Hands out the application context to code that has no context of its own.
 */
public final class ContextProvider
{
	public static Context getContext()
	{
		return AppContext.getInstance();
	}
}
