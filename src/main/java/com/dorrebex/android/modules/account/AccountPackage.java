/*
 * Binds the "AA" XML element. Simple XML fills the ACC and PDS row lists straight into the two
 * fields, and commit then moves both into the AccountData, so later reads go through the data
 * object. The public constructor pairs a new AccountPackageRequest with an empty AccountData. The
 * parcel constructor leaves both to the superclass.
 */
package com.dorrebex.android.modules.account;

import app.request.AccountPackageRequest;
import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AA", strict = false)
public class AccountPackage extends BankingPackage<AccountData> {


    public static final Parcelable.Creator<AccountPackage> CREATOR = new Parcelable.Creator<AccountPackage>() {
        public AccountPackage createFromParcel(Parcel in) {
            return new AccountPackage(in);
        }

        public AccountPackage[] newArray(int size) {
            return new AccountPackage[size];
        }
    };

    public static final String NAME = "AA";

    /**
     * Each <R> child of <ACC> becomes one row. With required = false, a response without <ACC>
     * leaves this initial empty table in place. It is built with AccountData.ACCOUNT_TABLE_KEY so
     * getAccountTable can find it after commit.
     */
    @ElementList(name = "ACC", entry = "R", required = false)
    private TableImpl<Account> accountTable = new TableImpl<Account>(AccountData.ACCOUNT_TABLE_KEY);

    @ElementList(name = "PDS", entry = "R", required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(AccountData.PAGE_DESCRIPTOR_TABLE_KEY);


    public AccountPackage() {
        super(new AccountPackageRequest());
        setData(new AccountData());
    }

    private AccountPackage(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public void commit() {
        super.commit();
        getData().addTable(accountTable);
        // Once the table is handed over, the field is cleared, so only the data object keeps it. A
        // second commit would pass null to addTable.
        accountTable = null;
        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();

    }
}
