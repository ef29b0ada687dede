package com.dorrebex.android.modules.messagedetails;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Message details package (PD), indexed by the message id.
 */
@Root(name = MessageDetailsPackage.NAME, strict = false)
public class MessageDetailsPackage extends BankingPackage<MessageDetailsData> {

    public static final Parcelable.Creator<MessageDetailsPackage> CREATOR = new Parcelable.Creator<MessageDetailsPackage>() {
        @Override
        public MessageDetailsPackage createFromParcel(Parcel in) {
            return new MessageDetailsPackage(in);
        }

        @Override
        public MessageDetailsPackage[] newArray(int size) {
            return new MessageDetailsPackage[size];
        }
    };

    public static final String NAME = "PD";

    @ElementList(entry = "R", name = MessageDetailsData.MESSAGE_DETAILS_TABLE_KEY, required = false)
    private TableImpl<MessageDetails> messageDetailsTable = new TableImpl<MessageDetails>(MessageDetailsData.MESSAGE_DETAILS_TABLE_KEY);

    public MessageDetailsPackage() {
        super(NAME);
        setData(new MessageDetailsData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MessageDetailsPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(messageDetailsTable);
        messageDetailsTable = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }
}
