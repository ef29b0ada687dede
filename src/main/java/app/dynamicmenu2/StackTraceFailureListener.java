/*
 * Failure handler for the token request that only prints the exception's stack trace.
 */
package app.dynamicmenu2;

import com.google.android.gms.tasks.OnFailureListener;

public final class StackTraceFailureListener implements OnFailureListener
{
	@Override
	public final void onFailure(Exception e)
	{
		e.printStackTrace();
	}
}
