package com.dorrebex.android.modules.nextaction;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Actions;

import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;

import java.util.HashMap;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Next action package: the server's answer to an ask-server dynamic action, naming the action to
 * run next.
 */
@Root(name = NextActionPackage.NAME, strict = false)
public class NextActionPackage extends BankingPackage<NextActionData> {

    public static final Parcelable.Creator<NextActionPackage> CREATOR = new Parcelable.Creator<NextActionPackage>() {
        @Override
        public NextActionPackage createFromParcel(Parcel in) {
            return new NextActionPackage(in);
        }

        @Override
        public NextActionPackage[] newArray(int size) {
            return new NextActionPackage[size];
        }
    };

    public static final String NAME = "NX";

    @ElementList(entry = "R", name = NextActionData.ACTIONS_TABLE_KEY, required = false)
    private TableImpl<Actions> actionsTable = new TableImpl<Actions>(NextActionData.ACTIONS_TABLE_KEY);

    public NextActionPackage() {
        super(NAME);
        setData(new NextActionData());
    }

    /**
     * The table fields are initialised after super(in), so they hold new empty tables here.
     */
    private NextActionPackage(Parcel in) {
        super(in);
    }

    /**
     * Moves the parsed tables into the data and drops the package's own references, so a second
     * commit would pass null tables to addTable.
     */
    @Override
    public void commit() {
        super.commit();
        getData().addTable(actionsTable);
        actionsTable = null;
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
