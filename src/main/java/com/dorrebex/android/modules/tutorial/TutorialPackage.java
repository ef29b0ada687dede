/*
 * Describes the tutorial package named TU. The constructor sets up TutorialParams for the request
 * and an empty TutorialData for the result. Simple XML fills four tables, from the elements ACS,
 * PSU, TUI and PDS, each made of R entries. commit calls the base first, then moves each table
 * into the data object and clears its field. From then on getTables reads only from the data
 * object, and parcelling restores only the base state.
 */
package com.dorrebex.android.modules.tutorial;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Actions;
import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The root element takes the package name, so parsing expects a root element named TU.
 */
@Root(name = TutorialPackage.NAME, strict = false)
public class TutorialPackage extends BankingPackage<TutorialData> {

    public static final String NAME = "TU";

    @ElementList(entry = "R", name = TutorialData.ACTIONS_TABLE, required = false)
    private TableImpl<Actions> actionsTable = new TableImpl<Actions>(TutorialData.ACTIONS_TABLE);

    @ElementList(entry = "R", name = TutorialData.PACKAGE_SUMMARY_TABLE, required = false)
    private TableImpl<PackageSummary> packageSummaryTable = new TableImpl<PackageSummary>(TutorialData.PACKAGE_SUMMARY_TABLE);

    @ElementList(entry = "R", name = TutorialData.TUTORIAL_TABLE, required = false)
    private TableImpl<Tutorial> tutorialTable = new TableImpl<Tutorial>(TutorialData.TUTORIAL_TABLE);

    @ElementList(entry = "R", name = TutorialData.PAGE_DESCRIPTOR_TABLE, required = false)
    private TableImpl<PageDescriptor> pageDescriptorTable = new TableImpl<PageDescriptor>(TutorialData.PAGE_DESCRIPTOR_TABLE);

    @Override
    public void commit() {
        // The base commit runs before the tables are added.
        super.commit();

        getData().addTable(actionsTable);
        // Each field is cleared right after its table is handed over, so the data object becomes
        // the only holder. commit is meant to run once, after parsing.
        actionsTable = null;

        getData().addTable(packageSummaryTable);
        packageSummaryTable = null;

        getData().addTable(tutorialTable);
        tutorialTable = null;

        getData().addTable(pageDescriptorTable);
        pageDescriptorTable = null;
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

    public TutorialPackage() {
        // The default params carry only the package name. Index, width and height stay unset until
        // the caller sets them.
        super(new TutorialParams());
        setData(new TutorialData());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, ? extends PackageList> getTables() {
        // Delegates to the data object, so it lists only tables that commit has added.
        return getData().getTables();
    }


    // Parcelable COMPATIBILITY

    private TutorialPackage(Parcel source) {
        // Only the base reads the parcel, and the four table fields keep their fresh empty
        // initializers.
        super(source);
    }

    public static final Parcelable.Creator<TutorialPackage> CREATOR = new Creator<TutorialPackage>() {
        @Override
        public TutorialPackage[] newArray(int size) {
            return new TutorialPackage[size];
        }

        @Override
        public TutorialPackage createFromParcel(Parcel inParcel) {
            return new TutorialPackage(inParcel);
        }
    };
}
