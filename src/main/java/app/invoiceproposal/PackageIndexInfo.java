package app.invoiceproposal;

import com.dorrebex.android.modules.invoiceproposal.InvoiceProposalPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request info of the invoice proposal package (InvoiceProposalPackage.NAME).
 */
public class PackageIndexInfo extends PackageInfoImpl<PackageIndexInfo> {
    public PackageIndexInfo() {
        super(InvoiceProposalPackage.NAME);
    }
}
