/*
 * An event that carries a text string along with its source object; the text is stored as given,
 * including null.
 */
package app.events;

import java.util.EventObject;

public class TextEvent extends EventObject
{
	public static final long SERIAL_VERSION_UID = 2693722890068248488L;
	public String text;

	public TextEvent(Object aSource, String aText)
	{
		super(aSource);
		text = aText;
	}
	
	public String getText()
	{
		return text;
	}
}
