/*
 * Holds, as a serializable description, everything needed to build an alert dialog: title,
 * message, error flag, three button labels and one click listener. createDialog turns it into a
 * non-cancelable AlertDialog. The id stays -1 until a registry assigns one through setId.
 */
package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.io.Serializable;

public class DialogContent implements Serializable
{
	public static final long serialVersionUID = 1L;
	
	/**
	 * -1 marks content that has not been registered yet.
	 */
	public Integer id = -1;
	public String title;
	public String message;
	public boolean isError;
	public CharSequence positiveButtonText;
	public CharSequence negativeButtonText;
	public CharSequence neutralButtonText;
	/**
	 * This one listener is attached to all three buttons, so it must use its which argument to
	 * tell them apart.
	 */
	public DialogInterface.OnClickListener clickListener;
	
	public DialogContent()
	{
		super();
	}
	
	public DialogContent(String aTitle, String aMessage)
	{
		this(aTitle, aMessage, false);
	}
	
	public DialogContent(String aTitle, String aMessage, boolean aIsError)
	{
		this();
		this.title = aTitle;
		this.message = aMessage;
		this.isError = aIsError;
	}
	
	public Dialog createDialog(Context context)
	{
		// AlertDialog shows no button whose text is null, so only the labels that were set appear.
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context).setTitle(title).setCancelable(false).setMessage(message)
				.setNegativeButton(negativeButtonText, clickListener).setPositiveButton(positiveButtonText, clickListener)
				.setNeutralButton(neutralButtonText, clickListener);
		return alertBuilder.create();
	}
	
	public boolean matches(String titleToMatch, String messageToMatch)
	{
		// equals is called on this object's own title and message, so both must be non-null here.
		// A null argument simply does not match.
		return title.equals(titleToMatch) && message.equals(messageToMatch);
	}
	
	public DialogInterface.OnClickListener getClickListener()
	{
		return clickListener;
	}
	
	public Integer getId()
	{
		return id;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public boolean isError()
	{
		return isError;
	}
	
	public void setClickListener(DialogInterface.OnClickListener aClickListener)
	{
		this.clickListener = aClickListener;
	}
	
	public void setId(Integer aId)
	{
		this.id = aId;
	}
	
	public void setNegativeButtonText(CharSequence text)
	{
		this.negativeButtonText = text;
	}
	
	public void setNeutralButtonText(CharSequence text)
	{
		this.neutralButtonText = text;
	}
	
	public void setPositiveButtonText(CharSequence text)
	{
		this.positiveButtonText = text;
	}
}
