/*
 * Describes the details screen for one Deposit: its title, the deposit object type, the "DL"
 * package and the "DPL" request used to load it, and the text shown when nothing is loaded. When a
 * child window closes with result code 1000 and an OK or abort reason, this form asks its
 * controller to close as well.
 */
package app.deposit;

import app.details.context.DetailsContext;
import app.error2.ErrorHandler;
import app.util3.ResourceUtils;

import android.content.Intent;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.deposit.Deposit;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.mobilebanking.invest.R;

public class DepositDetailsForm extends DetailsContext<Deposit>
{
	@Override
	public String getMenuLabel()
	{			
		return ResourceUtils.getString3(R.string.DEPOSIT_DETAILS_FORM_TITLE);
	}

	
	@Override
	public Integer getObjectTypeId() 
	{
		return ObjectType.DEPOSIT.ordinal();	
	}

	
	@Override
	public PackageInfo createPackageInfo() 
	{
		return new PackageInfoImpl<>("DL");	
	}
	
	
	@Override
	public String getRequestType() 
	{
    return "DPL";
	}
	
	
	@Override
	public String getObjectName()
	{
		// With no object loaded the name is null, not an empty string.
		String result = null;

    if (getObject() !=null)
    {
      result = getObject().getName();
    }

    return result;
	}


	@Override
	public String getEmptyListMessage()
	{
		return ResourceUtils.getString3(R.string.DEPOSIT_DETAILS_EMPTY_FORM);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data,
		ActivityController controller)
	{
    // Only result code 1000 is handled; other codes, and a result without a close reason extra,
    // leave the form open.
    if(resultCode == 1000)
    {
      String closeReason = data.getStringExtra("eu.pelravex.CloseResult");

      if(closeReason != null)
      {
        // The OK and abort reasons send the same close message and differ only in the error code
        // shown on failure (5677 or 5678); any other reason string does nothing.
        if(closeReason.compareTo("eu.pelravex.CloseResultOk") == 0)
        {
          try
          {
            // A failure while closing is shown through ErrorHandler and not passed up to the
            // caller.
            controller.processMessage(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
          }
          catch (Exception e)
          {
            ErrorHandler.show(e, 5677);
          }
        }

        else if(closeReason.compareTo("eu.pelravex.CloseResultAbort") == 0)
        {
          try
          {
            controller.processMessage(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
          }
          catch (Exception e)
          {
            ErrorHandler.show(e, 5678);
          }
        }
      }
    }

	}
}
