/*
 * Represents the PW message-info package. The XML parser fills two list fields from the PWH and
 * PDS elements, each entry an R element, and commit then hands both tables to the MessageInfoData
 * object and clears the fields. Afterwards the rows are reached only through getData() or
 * getTables(), both of which read from that data object.
 */
package com.dorrebex.android.modules.messageinfo;

import app.offline.PackageList;
import app.params.PackageParams;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PW", strict = false)
public class MessageInfoPackage extends BankingPackage<MessageInfoData> {
    public static final String NAME = "PW";
    public static final Parcelable.Creator<MessageInfoPackage> CREATOR = new Parcelable.Creator<MessageInfoPackage>() {
        public MessageInfoPackage createFromParcel(Parcel source) {
            return new MessageInfoPackage(source);
        }

        public MessageInfoPackage[] newArray(int size) {
            return new MessageInfoPackage[size];
        }
    };

    /**
     * Created with the same name MessageInfoData uses as its lookup key, so the rows can be found
     * after commit.
     */
    @ElementList(entry = "R", name = "PWH", required = false)
    private TableImpl<MessageInfo> messageInfoTable = new TableImpl(MessageInfoData.MESSAGE_INFO_TABLE);

    @ElementList(entry = "R", name = "PDS", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl(MessageInfoData.PAGE_DESCRIPTOR_TABLE);

    /**
     * Runs the base commit first, then moves each table into the data object and nulls the field,
     * so the package keeps no second reference to the rows.
     */
    public void commit() {
        super.commit();
        this.getData().addTable(this.messageInfoTable);
        this.messageInfoTable = null;
        this.getData().addTable(this.pageDescriptorTable);
        this.pageDescriptorTable = null;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && this.getClass() == o.getClass()) {
                return super.equals(o);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Starts with request parameters named PW and an empty data object for commit to fill.
     */
    public MessageInfoPackage() {
        super(new PackageParams(NAME));
        this.setData(new MessageInfoData());
    }

    public HashMap<String, ? extends PackageList> getTables() {
        return this.getData().getTables();
    }

    private MessageInfoPackage(Parcel in) {
        super(in);
    }
}
