package com.dorrebex.android.modules.additionalaction;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Additional actions package (VA): server-defined menu, help and list actions per window.
 */
@Root(name = AdditionalActionPackage.NAME, strict = false)
public class AdditionalActionPackage extends BankingPackage<AdditionalActionData> {

    public static final Parcelable.Creator<AdditionalActionPackage> CREATOR = new Parcelable.Creator<AdditionalActionPackage>() {
        @Override
        public AdditionalActionPackage createFromParcel(Parcel in) {
            return new AdditionalActionPackage(in);
        }

        @Override
        public AdditionalActionPackage[] newArray(int size) {
            return new AdditionalActionPackage[size];
        }
    };

    public static final String NAME = "VA";

    @ElementList(entry = "R", name = AdditionalActionData.ADDITIONAL_ACTION_TABLE_KEY, required = false)
    private TableImpl<AdditionalAction> additionalActionTable = new TableImpl<AdditionalAction>(AdditionalActionData.ADDITIONAL_ACTION_TABLE_KEY);

    @ElementList(entry = "R", name = AdditionalActionData.ADDITIONAL_ACTION_DEFINITION_TABLE_KEY, required = false)
    private TableImpl<AdditionalActionDefinition> additionalActionDefinitionTable = new TableImpl<AdditionalActionDefinition>(AdditionalActionData.ADDITIONAL_ACTION_DEFINITION_TABLE_KEY);

    public AdditionalActionPackage() {
        super(NAME);
        setData(new AdditionalActionData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private AdditionalActionPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(additionalActionTable);
        additionalActionTable = null;
        getData().addTable(additionalActionDefinitionTable);
        additionalActionDefinitionTable = null;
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
