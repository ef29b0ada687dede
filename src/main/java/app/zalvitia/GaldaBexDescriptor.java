/*
 * Details context for a GaldaBex record. Its object type id is the CYCLIC_TRANSFER ordinal, its
 * label is the details window title, and it requests package code "CN" with request type "CNI";
 * getObjectName returns null.
 */
package app.zalvitia;

import app.details.context.DetailsContext;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.galdabex.GaldaBex;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.R;

public class GaldaBexDescriptor extends DetailsContext<GaldaBex> {

	@Override
	public String getObjectName() {
		return null;
	}

	@Override
	public Integer getObjectTypeId() {
		// The id follows the enum's declaration order, so reordering ObjectType changes it.
		return ObjectType.CYCLIC_TRANSFER.ordinal();
	}

	@Override
	public String getMenuLabel() {
		return ResourceUtils.getString3(R.string.CYCLIC_TRANSFER_DETAILS_WINDOW_TITLE);
	}

	@Override
	public PackageInfo createPackageInfo() {
		// Uses the same "CN" package code as the paged package info in GaldaBexController.
		return new PackageInfoImpl<GaldaBex>("CN");
	}

	@Override
	public String getRequestType() {
		return "CNI";
	}
}
