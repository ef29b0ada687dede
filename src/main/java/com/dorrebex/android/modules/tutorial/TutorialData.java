/*
 * Holds the tables of a tutorial response under four constant keys and gives typed access to them.
 * TutorialPackage.commit registers the tables, and each accessor returns whatever was stored under
 * its key.
 */
package com.dorrebex.android.modules.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Actions;
import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BaseData;
import eu.pelravex.model.data.TableImpl;

public class TutorialData extends BaseData {

    /**
     * These keys also serve as the XML element names of the four lists in TutorialPackage, so they
     * must stay in step with them.
     */
    public static final String TUTORIAL_TABLE = "TUI";
    public static final String PACKAGE_SUMMARY_TABLE = "PSU";
    public static final String ACTIONS_TABLE = "ACS";
    public static final String PAGE_DESCRIPTOR_TABLE = "PDS";

    public TableImpl<Actions> getActions() {
        return getTables().get(ACTIONS_TABLE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // There are no fields of its own, so after the exact class check equality is the base's.
        return super.equals(o);
    }

    public TableImpl<PackageSummary> getPackageSummaries() {
        return getTables().get(PACKAGE_SUMMARY_TABLE);
    }

    public PageDescriptor getPageDescriptor() {
        // Takes only the first row of the page descriptor table, so the response is treated as
        // having one descriptor.
        return (PageDescriptor) getTables().get(PAGE_DESCRIPTOR_TABLE).getFirst();
    }

    @Deprecated
    public TableImpl<PageDescriptor> getPageDescriptorTable() {
        return getTables().get(PAGE_DESCRIPTOR_TABLE);
    }

    /**
     * The rows of this table are Tutorial entities parsed from the TUI element.
     */
    public TableImpl<Tutorial> getTutorials() {
        return getTables().get(TUTORIAL_TABLE);
    }

    // Parcelable COMPATIBILITY

    public TutorialData() {
    }

    public static final Parcelable.Creator<TutorialData> CREATOR = new Parcelable.Creator<TutorialData>() {
        @Override
        public TutorialData createFromParcel(Parcel inParcel) {
            return new TutorialData(inParcel);
        }

        @Override
        public TutorialData[] newArray(int size) {
            return new TutorialData[size];
        }
    };

    private TutorialData(Parcel inParcel) {
        super(inParcel);
    }
}
