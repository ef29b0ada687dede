package com.dorrebex.android.modules.messagecontent;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Message content package (MC), indexed by the message id.
 */
@Root(name = MessageContentPackage.NAME, strict = false)
public class MessageContentPackage extends BankingPackage<MessageContentData> {

    public static final Parcelable.Creator<MessageContentPackage> CREATOR = new Parcelable.Creator<MessageContentPackage>() {
        @Override
        public MessageContentPackage createFromParcel(Parcel in) {
            return new MessageContentPackage(in);
        }

        @Override
        public MessageContentPackage[] newArray(int size) {
            return new MessageContentPackage[size];
        }
    };

    public static final String NAME = "MC";

    @ElementList(entry = "R", name = MessageContentData.MESSAGE_CONTENT_TABLE_KEY, required = false)
    private TableImpl<MessageContent> messageContentTable = new TableImpl<MessageContent>(MessageContentData.MESSAGE_CONTENT_TABLE_KEY);

    public MessageContentPackage() {
        super(NAME);
        setData(new MessageContentData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private MessageContentPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(messageContentTable);
        messageContentTable = null;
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
