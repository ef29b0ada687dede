/*
 * Describes the II package: the XML parser fills its two private tables from the III and PDS
 * elements, each row an R entry. commit then hands both tables to the InvoiceProposalData set in
 * the constructor and drops the package's own references. From then on, getTables and the data's
 * getters are the way to reach the rows.
 */
package com.dorrebex.android.modules.invoiceproposal;

import app.invoiceproposal.PackageIndexInfo;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Moduł dotyczy 'Wniosków Faktura'.
 */
@Root(name = InvoiceProposalPackage.NAME, strict = false)
public class InvoiceProposalPackage extends BankingPackage<InvoiceProposalData>


{

	public static final String NAME = "II";

	@ElementList(entry = "R", name = InvoiceProposalData.INVOICE_PROPOSAL_TABLE, required = false)
	private TableImpl<InvoiceProposal> invoiceProposalTable = new TableImpl<InvoiceProposal>(
			InvoiceProposalData.INVOICE_PROPOSAL_TABLE);
	@ElementList(entry = "R", name = InvoiceProposalData.PAGE_DESCRIPTOR_TABLE, required = false)
	private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(
			InvoiceProposalData.PAGE_DESCRIPTOR_TABLE);

	@Override
	public void commit()
	{
		// The base commit runs before these tables are added, so any work it does sees the data
		// without them.
		super.commit();
		getData().addTable(invoiceProposalTable);
		// Clearing the field leaves the data object as the table's only holder in this package.
		invoiceProposalTable = null;
		getData().addTable(pageDescriptorTable);
		pageDescriptorTable = null;
	}


	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}


	public InvoiceProposalPackage()
	{
		super(new PackageIndexInfo());
		setData(new InvoiceProposalData());
	}


	private InvoiceProposalPackage(Parcel source)
	{
		// Field initializers still run here, so both private tables start empty; only the base
		// class reads from the parcel.
		super(source);
	}


	@Override
	public HashMap<String, ? extends PackageList> getTables()
	{
		return getData().getTables();
	}

	public static final Parcelable.Creator<InvoiceProposalPackage> CREATOR = new Parcelable.Creator<InvoiceProposalPackage>() {

		@Override
		public InvoiceProposalPackage createFromParcel(Parcel source)
		{
			return new InvoiceProposalPackage(source);
		}


		@Override
		public InvoiceProposalPackage[] newArray(int size)
		{
			return new InvoiceProposalPackage[size];
		}
	};
}
