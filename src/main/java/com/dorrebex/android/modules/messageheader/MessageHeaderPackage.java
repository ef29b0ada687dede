/*
 * Receives the MH package. Simple XML parses the MHL and PDS rows into two tables owned by the
 * package, and commit then hands both to the MessageHeaderData that the constructor creates.
 * getTables reads only from that data, so before commit it does not show the freshly parsed rows.
 */
package com.dorrebex.android.modules.messageheader;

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
 * Message headers package (MH), paged.
 */
@Root(name = MessageHeaderPackage.NAME, strict = false)
public class MessageHeaderPackage extends BankingPackage<MessageHeaderData> {

    public static final Parcelable.Creator<MessageHeaderPackage> CREATOR = new Parcelable.Creator<MessageHeaderPackage>() {
        @Override
        public MessageHeaderPackage createFromParcel(Parcel in) {
            return new MessageHeaderPackage(in);
        }

        @Override
        public MessageHeaderPackage[] newArray(int size) {
            return new MessageHeaderPackage[size];
        }
    };

    public static final String NAME = "MH";

    /**
     * Both lists use entry R and are optional, so a response lacking either one leaves the empty
     * table made here.
     */
    @ElementList(entry = "R", name = MessageHeaderData.MESSAGE_HEADER_TABLE_KEY, required = false)
    private TableImpl<MessageHeader> messageHeaderTable = new TableImpl<MessageHeader>(MessageHeaderData.MESSAGE_HEADER_TABLE_KEY);

    @ElementList(entry = "R", name = MessageHeaderData.PAGE_DESCRIPTOR_TABLE_KEY, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(MessageHeaderData.PAGE_DESCRIPTOR_TABLE_KEY);

    public MessageHeaderPackage() {
        super(NAME);
        setData(new MessageHeaderData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MessageHeaderPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        // The base commit runs first; then each table goes to the data and its field is cleared,
        // so the data holds the only reference to the parsed rows.
        super.commit();
        getData().addTable(messageHeaderTable);
        messageHeaderTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Delegates to the data, so after commit this returns the same map that the data's typed
        // getters read MHL and PDS from.
        return getData().getTables();
    }
}
