/*
 * Holds the tables of a parsed package, keyed by table name. Equality and hash are based on that
 * map alone, and the parcel form is the table count followed by name and table pairs.
 */
package eu.pelravex.model.data;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.communication.interfaces.data.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * Obiekt po rozparsowaniu zawiera tabele, trzymane w mapie po nazwie.
 */
public abstract class BaseData implements Data, Parcelable {

  /**
   * Public and mutable; addTable keys each table by its own name, so adding a second table with
   * the same name replaces the first.
   */
  public HashMap<String, TableImpl> tables = new HashMap<String, TableImpl>();

  public void addTable(TableImpl table) {
    tables.put(table.getName(), table);
  }

  public HashMap<String, TableImpl> getTables() {
    return tables;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof BaseData))
      return false;

    BaseData baseData = (BaseData) o;

    return tables != null ? tables.equals(baseData.tables) : baseData.tables == null;
  }

  @Override
  public int hashCode() {
    return tables != null ? tables.hashCode() : 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Count first, then each key and table, in the order the Parcel constructor reads them back.
    out.writeInt(tables.size());
    for (Map.Entry<String, TableImpl> entry : tables.entrySet()) {
      out.writeString(entry.getKey());
      out.writeParcelable( entry.getValue(), 0);
    }
  }

  public BaseData() {
    super();
  }

  public BaseData(Parcel parcel) {
    int size = parcel.readInt();
    for (int i = 0; i < size; i++) {
      String k = parcel.readString();
      // Each table is rebuilt through TableImpl.CREATOR using the ValueHelpers class loader.
      TableImpl v = parcel.readParcelable(ValueHelpers.class.getClassLoader());
      tables.put(k, v);
    }
  }   
}
