package eu.pelravex.mobilebanking.invest.ui.generalorders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.seldevel.SeldeVelListItem;

import com.dorrebex.android.modules.seldevel.SeldeVel;
import com.dorrebex.android.modules.seldevel.SeldeVelData;
import com.dorrebex.android.modules.seldevel.SeldeVelPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

/**
 * Paged list of the general orders (package ZO) of the object named by PARAMETR.
 */
public class GeneralOrdersFormState extends ExtendedListModel
{
	public String objectId;
	public PackageList<SeldeVel> orders;

	public GeneralOrdersFormState( Bundle bundle )
	{
		super( bundle );
		objectId = bundle.getString( "PARAMETR" );
		setPagedPackageInfo( new PagedPackageInfoImpl<>( "ZO", objectId ) );
	}

	@Override
	public Intent createIntent( Context context )
	{
		return null;
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription( 211, objectId );
	}

	@Override
	public void onPackageLoaded( BankingPackage bankingPackage ) throws Exception
	{
		orders = ( (SeldeVelData) ( (SeldeVelPackage) bankingPackage ).getData() ).getSeldeVelTable();
	}

	@Override
	public void fillItems( List<BaseListItem> itemList )
	{
		if ( orders != null )
		{
			for ( SeldeVel order : orders )
			{
				itemList.add( new SeldeVelListItem( this, order ) );
			}
		}
	}
}
