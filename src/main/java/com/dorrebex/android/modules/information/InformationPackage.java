package com.dorrebex.android.modules.information;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Information package (NF), indexed by the information id.
 */
@Root(name = InformationPackage.NAME, strict = false)
public class InformationPackage extends BankingPackage<InformationData> {

    public static final Parcelable.Creator<InformationPackage> CREATOR = new Parcelable.Creator<InformationPackage>() {
        @Override
        public InformationPackage createFromParcel(Parcel in) {
            return new InformationPackage(in);
        }

        @Override
        public InformationPackage[] newArray(int size) {
            return new InformationPackage[size];
        }
    };

    public static final String NAME = "NF";

    @ElementList(entry = "R", name = InformationData.INFORMATION_TABLE_KEY, required = false)
    private TableImpl<Information> informationTable = new TableImpl<Information>(InformationData.INFORMATION_TABLE_KEY);

    public InformationPackage() {
        super(NAME);
        setData(new InformationData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private InformationPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(informationTable);
        informationTable = null;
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
