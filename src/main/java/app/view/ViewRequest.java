package app.view;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

/**
 * Requests of this type are run by ViewAction, which hands the URI and MIME type to a viewer.
 */
@DefaultResolver(value=app.view.ViewAction.class)
public class ViewRequest implements Action2<Void>
{
	/** The MIME type of the file. */
	public String mimeType;

	/** The URI of the file to open. */
	public String uri;

	/**
	 * Creates a new {@link ViewRequest} with the given URI and MIME type.
	 *
	 * @param aUri      the URI
	 * @param aMimeType the MIME type (as a String)
	 */
	public ViewRequest(String aUri, String aMimeType)
	{
		mimeType = aMimeType;
		uri = aUri;
	}

	// Access.

	/** Returns the MIME type. */
	public String getMimeType()
	{
		return mimeType;
	}

	/** Returns the URI. */
	public String getUri()
	{
		return uri;
	}
}
