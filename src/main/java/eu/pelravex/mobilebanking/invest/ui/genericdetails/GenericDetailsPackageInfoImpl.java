/*
 * Adds to a base request package tagged "GD" and bound to a position id a required XML element,
 * p0, that carries the item type.
 */
package eu.pelravex.mobilebanking.invest.ui.genericdetails;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class GenericDetailsPackageInfoImpl extends PackageInfoImpl {
	@Element(name = "p0", required = true)
	private int itemType;

	public GenericDetailsPackageInfoImpl(String positionId, int itemType) {
		super("GD", positionId);
		this.itemType = itemType;
	}

	/**
	 * Overwrites the item type and returns this same instance, cast to whatever type the caller
	 * assigns it to, so calls can be chained.
	 */
	public <V> V withItemType(
			int itemType) {
		this.itemType = itemType;
		return (V) this;
	}

}
