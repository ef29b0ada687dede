/*
 * Keeps a registry of DialogContent keyed by the decimal string of an Integer id and displays
 * entries by sending a PopupMessage to the ControllerHost. Each show path builds a DialogContent
 * and passes it to show, which registers it and then asks the host to display that id. Many public
 * overloads are thin aliases for showOkMessage, showWithListener, showContent or showConfirm.
 * Entries stay registered until remove is called, and within this class that happens only in the
 * showOnce listener. So the duplicate checks compare against every entry still held.
 */
package app.dialog4;

import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.format.AppRestarter;
import app.util3.ResourceUtils;

import android.content.DialogInterface;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.model.io.eStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DialogManager
{
	/**
	 * lastId is incremented before use, so the first automatic id is 1001.
	 */
	public static final int ID_BASE = 1000;
	public static final int ERROR_ID_BASE = 2000;
	/**
	 * Keys are id.toString(): Integer 1001 is stored as "1001", and every lookup converts the same
	 * way.
	 */
	public HashMap<String, DialogContent> dialogs = new HashMap<String, DialogContent>();
	public Integer lastId = ID_BASE;
	public ControllerHost activityController;
	
	public DialogManager(ControllerHost aActivityController)
	{
		super();
		this.activityController = aActivityController;
	}
	
	/**
	 * contains, get and remove call toString on the id, so a null id throws NullPointerException.
	 */
	public boolean contains(Integer id)
	{
		return dialogs.containsKey(id.toString());
	}
	
	public DialogContent get(Integer id)
	{
		return dialogs.get(id.toString());
	}
	
	public final boolean containsSameContent(String title, String message)
	{
		boolean contains = false;
		if (dialogs.size() > 0)
		{
			// Walks a snapshot of the entries and stops at the first content whose title and
			// message both match.
			Iterator<Map.Entry<String, DialogContent>> iterator = new ArrayList<Map.Entry<String, DialogContent>>(dialogs.entrySet()).iterator();
			while (iterator.hasNext() && !contains)
			{
				contains = iterator.next().getValue().matches(title, message);
			}
		}
		return contains;
	}
	
	public static void dismissDialog(DialogInterface dialog, int id)
	{
		dialog.dismiss();
	}
	
	public final void showById(int id) throws Exception
	{
		
		// Sends the id under PARAM_DIALOG_ID, and the host's processMessage decides how it is
		// displayed.
		PopupMessage message = new PopupMessage(11);
		message.bundle.putInt("PARAM_DIALOG_ID", id);
		activityController.processMessage(message);
	}
	
	public final int register(DialogContent aContent, Integer aId) throws Exception
	{						
		// A null content is reported through throwError. If that call returns instead of throwing,
		// nothing is registered and 0 is returned.
		if (aContent == null)
		{
			ErrorHandler.throwError(1, 115L);		
		}
		else
		{
			// Only automatic ids advance lastId. For example, with lastId at 1000 the caller gets
			// 1001. An explicit id never moves the counter, so an explicit 1001 would later be
			// overwritten when the counter reaches it.
			if (aId == null)
			{
				lastId++;
				aId = lastId;
			}
			
			// put replaces any content already held under the same id.
			dialogs.put(aId.toString(), aContent);
			aContent.setId(aId);
			
			return aId;
		}
		return 0;
	}
	
	public DialogContent remove(Integer id)
	{
		return dialogs.remove(id.toString());
	}
	
	public void showWithButtons(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener, String aPositiveButtonText, String aNegativeButtonText)
	{
		this.showWithButtonsAndId(aTitle, aMessage, aClickListener, aPositiveButtonText, aNegativeButtonText, null);
	}
	
	public void showWithButtonsAndId(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener, String aPositiveButtonText, String aNegativeButtonText, Integer aId)
	{
				
		DialogContent content = new DialogContent(aTitle, aMessage);
		content.setClickListener(aClickListener);
		content.setPositiveButtonText(aPositiveButtonText);
		content.setNegativeButtonText(aNegativeButtonText);
		
		show(content, aId);
	}	
	
	public void show(DialogContent aDialogContent, Integer aId)
	{
		try 
		{
			// Registration must happen before showById so the host can resolve the id. Any
			// exception from either step is caught and reported with code 116, so callers never
			// see it.
			int id = register(aDialogContent, aId);
			showById(id);
		} catch (Exception e) 
		{
			ErrorHandler.show(e, 116);
		} 
	}
	
	public void showWithNeutral(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener, String aPositiveButtonText, String aNegativeButtonText, String aNeutralButtonText)
	{
								
		DialogContent content = new DialogContent(aTitle, aMessage);
		content.setClickListener(aClickListener);
		content.setPositiveButtonText(aPositiveButtonText);
		content.setNegativeButtonText(aNegativeButtonText);
		content.setNeutralButtonText(aNeutralButtonText);
		
		show(content, null);
	}
	
	public void showIfNotDuplicate(String title, String message, DialogInterface.OnClickListener clickListener, String aPositiveButtonText, String aNegativeButtonText, String aNeutralButtonText) 
	{
		// Duplicates are judged on title and message only, so button labels and listeners are
		// ignored.
		if(!containsSameContent(title, message))
		{
			showWithNeutral(title, message, clickListener, aPositiveButtonText, aNegativeButtonText, aNeutralButtonText);
		}
	}
	
	public void showError(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener)
	{
		// The isError flag is set, and the dialog goes through showContent, so it gets an OK
		// neutral button.
		DialogContent content = new DialogContent(aTitle, aMessage, true);
		showContent(content, aClickListener, null);
	}
	
	public void showMessage(int aTitle, int aMessage)
	{
		String title = ResourceUtils.getString3(aTitle);
		String message = ResourceUtils.getString3(aMessage);
		showOkMessage(title, message);
	}
	
	public void showMessageWithListener(int aTitle, int aMessage, DialogInterface.OnClickListener aClickListener)
	{
		String title = ResourceUtils.getString3(aTitle);
		String message = ResourceUtils.getString3(aMessage);
		showWithListener(title, message, aClickListener);
	}
	
	public void showMessageWithListenerAndId(int aTitle, int aMessage, DialogInterface.OnClickListener aClickListener, Integer aId)
	{
		String title = ResourceUtils.getString3(aTitle);
		String message = ResourceUtils.getString3(aMessage);
		DialogContent content = new DialogContent(title, message);
		showContent(content, aClickListener, aId);
	}
	
	public void showContent(DialogContent aDialogContent,
			DialogInterface.OnClickListener aClickListener, Integer aID)
	{
		
		// A null listener is replaced by one that only dismisses, so the OK button always closes
		// the dialog.
		if (aClickListener == null)
		{
			aDialogContent.setClickListener(new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
		}
		else
		{
			aDialogContent.setClickListener(aClickListener);
		}
		
		// The neutral label is always overwritten with the OK text, while the positive and
		// negative labels are left as they were.
		aDialogContent.setNeutralButtonText(ResourceUtils.getString3(R.string.MESSAGE_OK));
		show(aDialogContent, aID);
	}
	
	public void showStatus(eStatus messageStatus, String title, String messageText, DialogInterface.OnClickListener aClickListener)
	{
		// Only title and text shape the dialog, so it looks like showWithListener.
		DialogContent dialog = new DialogContent(title, messageText);
		showContent(dialog, aClickListener, null);		
	}
	
	public void showOkMessage(String aTitle, String aMessage)
	{
		DialogContent content = new DialogContent(aTitle, aMessage);
		// DismissClickListener gives the same dismiss-only behaviour that showContent supplies for
		// a null listener.
		content.setClickListener(new DismissClickListener());
		content.setNeutralButtonText(ResourceUtils.getString3(R.string.MESSAGE_OK));
		show(content,null);
	}
	
	public void showWithListener(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener)
	{
		
		DialogContent content = new DialogContent(aTitle, aMessage);
		showContent(content, aClickListener, null);
		
	}	
	
	public void showWithListenerAndIdValue(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener, Integer aId)
	{
		
		DialogContent content = new DialogContent(aTitle, aMessage);
		showContent(content, aClickListener, aId);
	}	
	
	public void showOnce(int titleId, int messageId)
	{
		String title = ResourceUtils.getString3(titleId);
		String message = ResourceUtils.getString3(messageId);
		// The entry stays registered until its button is clicked, so while that dialog is up,
		// further calls with the same strings show nothing.
		if (!containsSameContent(title, message))
		{
			DialogContent content = new DialogContent(title, message);
			content.setNeutralButtonText(ResourceUtils.getString3(R.string.MESSAGE_OK));
			
			int id;
			try
			{
				// The listener is attached after register because it captures the assigned id for
				// the later remove.
				id = register(content, null);
				content.setClickListener((dialog, which) -> {
					dismissDialog(dialog, which);
					// Clicking dismisses the dialog and calls AppRestarter.restart. The entry is
					// removed only after restart returns.
					AppRestarter.restart();
					remove(id);
				});
				showById(id);
			}
			catch (Exception e)
			{
				ErrorHandler.show(e, 5100);
			}
		}
	}
	
	public void showWithButtonLabel(String aTitle, String aMessage, String aButtonLabel, DialogInterface.OnClickListener aClickListener)
	{
		DialogContent content = new DialogContent(aTitle, aMessage);
		content.setClickListener(aClickListener);
		// Only a neutral button with the given label is shown, and the listener is used as given,
		// even if null.
		content.setNeutralButtonText(aButtonLabel);
		show(content, null);
	}
	
	public void showConfirm(String aTitle, String aMessage,
			DialogInterface.OnClickListener aClickListener)
	{
		showConfirmWithId(aTitle, aMessage, aClickListener, null);
	}
	
	public void showConfirmWithId(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener, Integer aId)
	{
		DialogContent content = new DialogContent(aTitle, aMessage);
		content.setClickListener(aClickListener);
		// Yes goes on the positive button and No on the negative one, and the listener tells them
		// apart by which.
		content.setPositiveButtonText(ResourceUtils.getString3(R.string.ID_YES));
		content.setNegativeButtonText(ResourceUtils.getString3(R.string.ID_NO));
		
		show(content, aId);
	}

	public void showMessage(String aTitle, String aMessage)
	{
		showOkMessage(aTitle, aMessage);
	}
	
	public void showMessage(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener)
	{
		showWithListener(aTitle, aMessage, aClickListener);
	}
	
	public void showMessage(int aTitle, int aMessage, DialogInterface.OnClickListener aClickListener, Integer aId)
	{
		showMessageWithListenerAndId(aTitle, aMessage, aClickListener, aId);
	}
	
	public void showError(int aTitle, int aMessage)
	{
		showError(ResourceUtils.getString3(aTitle), ResourceUtils.getString3(aMessage), null);
	}
	
	/**
	 * showAlert, showInfo and showInformation all behave exactly like showOkMessage.
	 */
	public void showAlert(String aTitle, String aMessage)
	{
		showOkMessage(aTitle, aMessage);
	}
	
	public void showInfo(String aTitle, String aMessage)
	{
		showOkMessage(aTitle, aMessage);
	}
	
	public void showInformation(String aTitle, String aMessage)
	{
		showOkMessage(aTitle, aMessage);
	}
	
	public void showInfoWithAction(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener)
	{
		showWithListener(aTitle, aMessage, aClickListener);
	}
	
	public void showDialog(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener)
	{
		showWithListener(aTitle, aMessage, aClickListener);
	}
	
	public void showDialog(String aTitle, String aMessage, String aButtonLabel, DialogInterface.OnClickListener aClickListener)
	{
		showWithButtonLabel(aTitle, aMessage, aButtonLabel, aClickListener);
	}
	
	public void showQuestion(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener)
	{
		showConfirm(aTitle, aMessage, aClickListener);
	}
	
	public void showConfirmDialog(String aTitle, String aMessage, DialogInterface.OnClickListener aClickListener)
	{
		showConfirm(aTitle, aMessage, aClickListener);
	}
}
