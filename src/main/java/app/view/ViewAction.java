/*
 * Resolves a ViewRequest by starting an ACTION_VIEW activity for the request's URI and MIME type,
 * then completes with no result.
 */
package app.view;

import app.action.dispatch.BaseActionResolver;

import android.content.Intent;
import android.net.Uri;

import app.window.SimpleWindow2;

/**
 * Opens the requested URI with a matching viewer application.
 */
public class ViewAction extends BaseActionResolver<ViewRequest, Void, SimpleWindow2>
{
	@Override
	public void execute(ViewRequest aWrapper)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(aWrapper.getUri()), aWrapper.getMimeType());
		// FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		getActionHelper().getManager().getContext().startActivity(intent);
		// Completion is reported as soon as startActivity returns, not when the viewer closes.
		complete(null);
	}
}
