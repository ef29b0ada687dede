/*
 * Gives the parsed deposit data typed access to tables kept in an inherited map under the short
 * keys declared here. DepositPackage.commit stores the tables under these keys, and each getter
 * casts the map entry to its table type.
 */
package com.dorrebex.android.modules.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class DepositData extends BaseData {

    public static final String DEPOSIT_TABLE_KEY = "DPL";
    
    public static final String PACKAGE_SUMMARY_TABLE_KEY = "PSU";
    
    public static final String PAGE_DESCRIPTOR_TABLE_KEY = "PDS";


    public DepositData() {
        super();
    }

	/**
	 * An unchecked cast that is only correct while the DPL key holds a table of Deposit rows. It
	 * returns null if no table is stored under that key.
	 */
	public TableImpl<Deposit> getDepositTable() {
        return (TableImpl<Deposit>)getTables().get(DEPOSIT_TABLE_KEY);
    }


    /**
     * No fields of its own, so equality is an exact class match plus the base comparison.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    /**
     * Returns {@link TableImpl} of {@link com.dorrebex.android.modules.common.PackageSummary} entries
     * which contain summary information about the package.
     *
     * @return summary info
     */
    public TableImpl<PackageSummary> getPackageSummaryTable() {
        return (TableImpl<PackageSummary>)getTables().get(PACKAGE_SUMMARY_TABLE_KEY);
    }

    
    /**
     * Requires the page descriptor table to be present, because the result of the deprecated
     * getter is dereferenced directly.
     */
    public PageDescriptor getPageDescriptor(){
    	return getPageDescriptorTable().getFirst();
    }
    
    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return (TableImpl<PageDescriptor>)getTables().get(PAGE_DESCRIPTOR_TABLE_KEY);
    }


    public static final Parcelable.Creator<DepositData> CREATOR
        = new Parcelable.Creator<DepositData>() {

        public DepositData createFromParcel(final Parcel in) {
            return new DepositData(in);
        }

        public DepositData[] newArray(final int size) {
            return new DepositData[size];
        }
    };


    /**
     * All state, including the tables, is restored by the base constructor.
     */
    private DepositData(final Parcel in) {
        super(in);
    }
}
