/*
 * Package request info that also serializes a free-form parameter as the optional XML element p0,
 * next to the transaction id and index value passed to PackageInfoImpl.
 */
package eu.pelravex.mobilebanking.invest.ui.submenu;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class SubMenuPackageInfoImpl extends PackageInfoImpl {
	
	@Element(name = "p0", required = false)
	private String parameter;
	
	public SubMenuPackageInfoImpl(String aTransactionId, String aIndexValue, String aParameter) {
		super(aTransactionId, aIndexValue);
		parameter = aParameter;
	}

}
