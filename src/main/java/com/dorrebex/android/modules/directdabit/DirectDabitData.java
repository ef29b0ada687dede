/*
 * Holds the tables that DirectDabitPackage hands over on commit and gives typed access to them by
 * key. Direct debit rows sit under DIRECT_DEBIT_TABLE and the page descriptor under
 * PAGE_DESCRIPTOR_TABLE. Both lookups go through the inherited getTables() map, so a key that was
 * never added yields null.
 */
package com.dorrebex.android.modules.directdabit;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DirectDabitData extends BaseData {
    /**
     * Key of the direct debit table; DirectDabitPackage also uses it as the XML element name of
     * that list.
     */
    public static final String DIRECT_DEBIT_TABLE = "PZL";
    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";
    public static final Parcelable.Creator<DirectDabitData> CREATOR = new Parcelable.Creator<DirectDabitData>() {
        @Override
        public DirectDabitData createFromParcel(Parcel in) {
            return new DirectDabitData(in);
        }

        @Override
        public DirectDabitData[] newArray(int size) {
            return new DirectDabitData[size];
        }
    };

    public DirectDabitData() {
    }

    /**
     * Parcel restore is left wholly to BaseData, which reads the tables back.
     */
    private DirectDabitData(Parcel in) {
        super(in);
    }

    public TableImpl<DirectDebit> getDirectDebitTable() {
        return getTables().get(DIRECT_DEBIT_TABLE);
    }

    /**
     * An exact class match is required, so a subclass instance never equals this one; table
     * comparison is left to BaseData.
     */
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

    /**
     * Returns the first page descriptor row; if that table was never added the lookup is null and
     * this throws NullPointerException.
     */
    public PageDescriptor getPageDescriptor() {
        return getPageDescriptorTable().getFirst();
    }

    /**
     * Use getPageDescriptor() instead.
     */
    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return getTables().get(PAGE_DESCRIPTOR_TABLE);
    }


}
