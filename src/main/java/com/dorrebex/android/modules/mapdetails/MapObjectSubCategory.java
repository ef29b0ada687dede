/*
 * Maps one category link of a map object: the XML binder fills the single C0 column with the
 * category id, and the Parcelable methods carry that id after the base entity's state. equals and
 * hashCode combine the id with the base entity's comparison.
 */
package com.dorrebex.android.modules.mapdetails;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One category a map object belongs to (MO package, table MOC); categoryID is the id of a
 * MapObjectCategory of the map settings.
 */
@Root(strict = false)
public class MapObjectSubCategory extends BaseEntity implements Parcelable {

    public static final Creator<MapObjectSubCategory> CREATOR = new Creator<MapObjectSubCategory>() {

        @Override
        public MapObjectSubCategory createFromParcel(Parcel source) {
            return new MapObjectSubCategory(source);
        }

        @Override
        public MapObjectSubCategory[] newArray(int size) {
            return new MapObjectSubCategory[size];
        }
    };

    @Element(name = "C0", required = false)
    protected String categoryID;

    public MapObjectSubCategory() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private MapObjectSubCategory(Parcel in) {
        super(in);
        // This must read exactly what writeToParcel adds after the base state, here one string; a
        // new field has to be added in both places at the same position.
        categoryID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapObjectSubCategory that = (MapObjectSubCategory) o;

        if (categoryID != null ? !categoryID.equals(that.categoryID) : that.categoryID != null) return false;

        return super.equals(o);
    }

    public String getCategoryID() {
        return categoryID;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a null id the result is 31 times the base hash; for example, a base hash of 2 and a
        // null id give 62.
        result = 31 * result + (categoryID != null ? categoryID.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(categoryID);
    }
}
