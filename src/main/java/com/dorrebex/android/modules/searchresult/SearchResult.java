/*
 * Holds one SRL row on top of the base entity: a name, a description and a list of strings, each
 * an optional XML element. The fields travel through Android Parcels in a fixed order with the
 * base state first, and all three take part in equals and hashCode.
 */
package com.dorrebex.android.modules.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.CommunicationList;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One search hit of the SR package (table SRL). valueTable holds the values a form takes over
 * when the hit is chosen.
 */
@Root(strict = false)
public class SearchResult extends BaseEntity implements Parcelable {

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {

        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String name;
    @Element(name = "C1", required = false)
    protected String description;
    /**
     * Parsed from C2 as a CommunicationList. The same object is also written to Parcels with
     * writeParcelable, so the type has to remain Parcelable.
     */
    @Element(name = "C2", required = false)
    protected CommunicationList<String> valueTable;

    public SearchResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private SearchResult(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        // Uses the list class's own class loader so Android can resolve the class name stored by
        // writeParcelable. A null written there comes back as null.
        valueTable = in.readParcelable(CommunicationList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResult that = (SearchResult) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        // The value list is compared with its own equals, so two hits with the same texts but
        // different lists are not equal.
        if (valueTable != null ? !valueTable.equals(that.valueTable) : that.valueTable != null) return false;

        return super.equals(o);
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Hands out the stored list itself, so a caller that changes it also changes this hit and its
     * hash code.
     */
    public CommunicationList<String> getValueTable() {
        return valueTable;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (valueTable != null ? valueTable.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeParcelable(valueTable, flags);
    }
}
