package app.util2;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Class that stores the application context for allowing it to be retrieved
 * from anywhere in the application.
 */
public final class AppContext extends ContextWrapper
{
	/**
	 * Each init call replaces the previous instance.
	 */
	public static AppContext instance;

	private AppContext(Context context)
	{
		super(context);
		instance = this;
	}

	/**
	 * Throws IllegalStateException until one of the init methods has run.
	 */
	public static AppContext getInstance()
	{
		if (instance == null)
			throw new IllegalStateException("Context helper was not initialized");
		return instance;
	}

	public static void initWithApplicationContext(Context context)
	{
		// Wrapping the application context keeps this static reference from holding an Activity
		// alive.
		instance = new AppContext(context.getApplicationContext());
	}

	public static void initWithContext(Context context)
	{
		instance = new AppContext(context);
	}
}
