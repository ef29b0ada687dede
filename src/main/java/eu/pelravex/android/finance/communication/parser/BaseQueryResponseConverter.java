/*
 * Simple XML converter that turns a response element into a QueryResult holding one header and a
 * list of banking packages. read walks the children in document order. It hands the "h" child to
 * readHeader, and any child whose name is a key in BankingPackageFactory.PACKAGES goes to the
 * shared Persister with the mapped class.
 */
package eu.pelravex.android.finance.communication.parser;

import app.communication.QueryResult;

import com.dorrebex.android.factory.BankingPackageFactory;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.QueryResponseImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class BaseQueryResponseConverter implements Converter {
    public Persister persister;

    public BaseQueryResponseConverter(Persister persister) {
        this.persister = persister;
    }

    public Header readHeader(InputNode next) throws Exception {
        return persister.read(Header.class, next);
    }

    @Override
    public void write(OutputNode node, Object value) throws Exception {
        writeResponse(node, (QueryResult)value);
    }

    public void writeResponse(OutputNode node, QueryResult value) throws Exception{

    }

    @Override
    public QueryResult read(InputNode node) throws Exception {
        InputNode next = node.getNext();
        ArrayList<BankingPackage> packList = new ArrayList<BankingPackage>();
        Header header = null;
        while (next != null) {
            String name = next.getName();
            if (name.equals("h")) {
                // If several "h" children appear, the last one read is kept.
                header = readHeader(next);
            }else if(BankingPackageFactory.PACKAGES.containsKey(name)){
                Class<? extends BankingPackage> bankingPackageClass = (Class<? extends BankingPackage>) BankingPackageFactory.PACKAGES.get(name);
                BankingPackage bankingPackage = this.persister.read(bankingPackageClass, next);
                packList.add(bankingPackage);
            }
            next = node.getNext();
        }
        QueryResponseImpl result = new QueryResponseImpl();
        // A response without a header is rejected outright, even if packages were parsed. A
        // response with a header but no packages gets an empty list.
        if(header != null){
            result.setHeader(header);
        }else{
            throw new IllegalStateException("Bad Server response");
        }
        result.setPackageList(packList);
        return result;
    }
}
