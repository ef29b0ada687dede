/*
 * Simple XML target for a query response: the required "h" element becomes the Header. The package
 * list backs the QueryResult view that CommunicationResponse turns into a PackageMap.
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

import app.communication.QueryResult;

import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementListUnion;

public class QueryResponseImpl implements QueryResult
{
    @Element(name = "h")
    Header header;

    /**
     * Starts as an empty list, so getPackageList returns an empty list, not null, when nothing
     * fills it.
     */
    @ElementListUnion({})
    ArrayList<BankingPackage> packageList = new ArrayList<>();

    public void setHeader(Header withHeader)
    {
        this.header = withHeader;
    }

    public void setPackageList(ArrayList<BankingPackage> withPackageList)
    {
        this.packageList = withPackageList;
    }

    @Override
    public List<BankingPackage> getPackageList()
    {
        return packageList;
    }

    @Override
    public Header getHeader()
    {
        return header;
    }
}
