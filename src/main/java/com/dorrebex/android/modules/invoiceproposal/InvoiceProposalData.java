/*
 * Gives typed access to the III and PDS tables kept in the base class's table map under the tag
 * constants. InvoiceProposalPackage uses the same tags as XML element names and as map keys when
 * it moves its parsed tables in.
 */
package com.dorrebex.android.modules.invoiceproposal;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class InvoiceProposalData extends BaseData
{

	/**
	 * Przechowuje obiekty typu {@link InvoiceProposal}.
	 */
	public static final String INVOICE_PROPOSAL_TABLE = "III";
	/**
	 * Przechowuje obiekty typu {@link PageDescriptor}.
	 */
	public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		return super.equals(o);
	}

	public TableImpl<InvoiceProposal> getInvoiceProposalTable()
	{
		// The unchecked cast assumes whatever is stored under III holds InvoiceProposal rows; the
		// result is null if that key was never added.
		return (TableImpl<InvoiceProposal>) getTables().get(INVOICE_PROPOSAL_TABLE);
	}


	public PageDescriptor getPageDescriptor()
	{
		// Needs the PDS table to be present, as it is after InvoiceProposalPackage.commit; with no
		// entry under that key, this dereferences null.
		return ((TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE)).getFirst();
	}


	/**
	 * Przechowuje obiekty typu {@link PageDescriptor}.
	 * @return tabela obiektów {@link PageDescriptor}
	 */
	@Deprecated
	public TableImpl<PageDescriptor> getPageDescriptorTable()
	{
		return (TableImpl<PageDescriptor>) getTables().get(PAGE_DESCRIPTOR_TABLE);
	}

	private InvoiceProposalData(Parcel source)
	{
		super(source);
	}

	public InvoiceProposalData()
	{
	}

	public static final Parcelable.Creator<InvoiceProposalData> CREATOR = new Parcelable.Creator<InvoiceProposalData>() {

		@Override
		public InvoiceProposalData createFromParcel(Parcel source)
		{
			return new InvoiceProposalData(source);
		}


		@Override
		public InvoiceProposalData[] newArray(int size)
		{
			return new InvoiceProposalData[size];
		}
	};
}
