/*
 * Shows a list of ChoiceOption as checkable rows in an AlertDialog and writes each toggle straight
 * back into the matching option, so the caller's list changes while the dialog is open. show
 * builds a fresh dialog from the current list on every call. The OK button calls onOkClicked,
 * which by default only dismisses and is public, so a subclass can act on the selection.
 */
package app.dialog4;

import app.to.ChoiceOption;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import eu.pelravex.mobilebanking.R;

import java.util.List;

public class MultiChoiceDialog
{	
	public Context context;	
	public Dialog dialog;    
	public List<ChoiceOption> items;
    public String title;
    
    /**
     * This constructor leaves items null, so show does nothing until setItems is called.
     */
    public MultiChoiceDialog(Activity aActivity) 
    {
    	context = aActivity;
    }
    
    public MultiChoiceDialog(Activity aActivity, List<ChoiceOption> aSpinnerElements, String aTitle)
    {
    	context = aActivity;
    	setItems(aSpinnerElements);
    	setTitle(aTitle);
    }
   
    
    public final void buildDialog() 
    {    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	// With the one-argument constructor, title is null until setTitle is called. A null or
    	// empty title leaves the dialog without one.
    	if (title != null && !title.equals(""))
    	{
    		builder.setTitle(title);
    	}
        
        int size = items.size();
        
        // These arrays run parallel to items: row i of the dialog is items.get(i), which lets
        // setItemChecked use the row position as a list index.
        String[] valueTexts = new String[size];
        boolean[] valueChecked = new boolean[size];

        for (int i = 0; i < size; i++)
        {
            ChoiceOption item = items.get(i);
            valueTexts[i] = item.getLabel();
            valueChecked[i] = item.isChecked();

        }
         
        
        builder.setMultiChoiceItems(valueTexts, valueChecked, new DialogInterface.OnMultiChoiceClickListener()
        {        	
        	
            @Override
            public void onClick(DialogInterface dialog, int whichButton, boolean isChecked)
            {
               // whichButton is the position of the toggled row, not a button constant.
               setItemChecked(whichButton, isChecked);            	
            }

			
        });
        
        builder.setPositiveButton(R.string.MESSAGE_OK, new DialogInterface.OnClickListener()
        {            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (which == Dialog.BUTTON_POSITIVE)
                {                    
                    onOkClicked(items);
                }
            }
        });
        
        // The built dialog is kept in the field so onOkClicked can dismiss it.
        dialog = builder.create();
    }
    
    public boolean hasCheckedItem()
	{
    	boolean hasCheckedItem = false;
    	int countItems = items.size();
		// The loop stops at the first option whose isToggled() is true. An empty list returns
		// false.
		for (int i = 0; i < countItems && hasCheckedItem == false; i++)
		{
			hasCheckedItem = items.get(i).isToggled();
		}
		
		
		return hasCheckedItem;
	}
    

	public void setItemChecked(int whichButton, boolean isChecked)
	{
		items.get(whichButton).setChecked(isChecked);
	}
    
	public void onOkClicked(List<ChoiceOption> items)
	{
		dialog.dismiss();
	}

	public void setItems(List<ChoiceOption> aItems)
    {
    	this.items = aItems;
    }
	
	public void setTitle(String aTitle)
	{
		// A null title is stored as "", which buildDialog treats as no title.
		if (aTitle == null)
		{
			title = "";
		}
		else
		{
			title = aTitle;
		}
		
	}
	
	public void show()
	{
		// buildDialog reads items.size(), so show skips everything while items is null.
		if (items != null)
		{
			buildDialog();
			dialog.show();
		}
		
	}
	
	
}
