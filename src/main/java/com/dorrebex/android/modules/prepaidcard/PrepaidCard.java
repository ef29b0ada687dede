/*
 * Holds one PKT row, a single optional name from XML element C0 on top of the base entity. It
 * moves through Android Parcels with the base state written before the name.
 */
package com.dorrebex.android.modules.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One prepaid card of the PK package (table PKT). Single cards are looked up by id.
 */
@Root(strict = false)
public class PrepaidCard extends BaseEntity implements Parcelable {

    /**
     * Lets Android rebuild a card from a Parcel through the private constructor.
     */
    public static final Creator<PrepaidCard> CREATOR = new Creator<PrepaidCard>() {

        @Override
        public PrepaidCard createFromParcel(Parcel source) {
            return new PrepaidCard(source);
        }

        @Override
        public PrepaidCard[] newArray(int size) {
            return new PrepaidCard[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;

    public PrepaidCard() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private PrepaidCard(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrepaidCard that = (PrepaidCard) o;

        // Cards with equal base state still differ when their names differ. Two null names are
        // equal.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return super.equals(o);
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the name after the base state matches the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }
}
