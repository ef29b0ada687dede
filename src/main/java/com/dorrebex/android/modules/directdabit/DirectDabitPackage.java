/*
 * Maps the PZ XML element onto two row lists, direct debits and a page descriptor, then moves them
 * into a DirectDabitData on commit. The XML framework fills the annotated fields while parsing,
 * and commit() must run afterwards. It hands both lists to the data object and nulls the fields,
 * after which getTables() answers only from that data object.
 */
package com.dorrebex.android.modules.directdabit;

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

@Root(name = DirectDabitPackage.NAME, strict = false)
public class DirectDabitPackage extends BankingPackage<DirectDabitData> {
    public static final String NAME = "PZ";
    public static final Parcelable.Creator<DirectDabitPackage> CREATOR = new Parcelable.Creator<DirectDabitPackage>() {
        @Override
        public DirectDabitPackage createFromParcel(Parcel in) {
            return new DirectDabitPackage(in);
        }

        @Override
        public DirectDabitPackage[] newArray(int size) {
            return new DirectDabitPackage[size];
        }
    };

    /**
     * Parser target for the PZL list, one R entry per row; the element is optional, so an absent
     * list leaves this empty table in place.
     */
    @ElementList(entry = "R", name = DirectDabitData.DIRECT_DEBIT_TABLE, required = false)
    private TableImpl<DirectDebit> directDebitTable = new TableImpl(DirectDabitData.DIRECT_DEBIT_TABLE);

    @ElementList(entry = "R", name = DirectDabitData.PAGE_DESCRIPTOR_TABLE, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl(DirectDabitData.PAGE_DESCRIPTOR_TABLE);

    /**
     * Request params carry only the package name, and the data object starts empty until commit()
     * adds the parsed tables.
     */
    public DirectDabitPackage() {
        super(new PackageParams(NAME));
        setData(new DirectDabitData());
    }

    private DirectDabitPackage(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        return getData().getTables();
    }

    /**
     * Base commit runs first, then each parsed list moves into the data object and its field is
     * nulled, so the data object owns the rows from here on.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(this.directDebitTable);
        this.directDebitTable = null;
        getData().addTable(this.pageDescriptorTable);
        this.pageDescriptorTable = null;
    }

}
