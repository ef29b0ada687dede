/*
 * A list of rows that also keeps an index from each non-empty object ID to its row; add and clear
 * keep the list and the index in step. update brings an incoming table in using one of three ways,
 * chosen from the first row found, and atIndex returns a permission-filtered copy. The parcel form
 * is the name followed by the list, and rebuilding through add repopulates the index.
 */
package eu.pelravex.model.data;

import app.offline.OfflineCapable;
import app.offline.PackageList;
import app.parcel.ValueHelpers;
import app.util5.PermissionChecker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.pelravex.mobilebanking.data.BaseObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Standardowa implementacja tabeli
 * 
 *
 * @param <E>
 */
public class TableImpl<E extends BaseObject> extends ArrayList<E> implements PackageList<E>, Parcelable {

  public String name;

  /**
   * LinkedHashMap keeps the order in which IDs were first added; a second row with the same ID
   * replaces the first in the index, but add keeps both in the list.
   */
  public HashMap<Object, E> entriesById = new LinkedHashMap<Object, E>();

  public TableImpl() {
    super();
  }

  public TableImpl(String name) {
    super();
    this.name = name;
  }

  /**
   * The name stays null; each row goes through add so that it is indexed.
   */
  public TableImpl(Collection<E> collection) {
    super();
    for (E row : collection) {
      add(row);
    }
  }

  /**
   * Rows are re-added through add, which rebuilds the ID index from the list.
   */
  private TableImpl(Parcel parcel) {
    name = parcel.readString();
    ArrayList<E> list = parcel.readArrayList(ValueHelpers.CLASS_LOADER);
    for (E object : list) {
      add(object);
    }
  }
  
  /**
   * Metoda aktualizuje target z table.
   * 
   * Gdy pierwszy element posiada ID to uzywa indeksu po ID.
   * @param table
   */
  @Override
  public PackageList<E> update(PackageList<E> table)
  {   
    // The way is chosen from pickFirst: an OfflineCapable row with a non-empty incoming table cuts
    // this table to the incoming first row; a row with an ID merges by ID; otherwise every
    // incoming row is appended.
    if(isFirstMarked(table) && !table.isEmpty())
    {      
      clear();   
      // wybierz pierwszy
      add(table.getFirst());
    }
    else if(hasFirstWithId(table))
    {      
      // wiersze bez ID nie trafiaja do indeksu, wiec zachowaj je osobno
      List<E> withoutId = new ArrayList<E>();
      for(E object : this)
      {
        if(TextUtils.isEmpty(object.getObjID()))
        {
          withoutId.add(object);
        }
      }
      // wyczysc tabele
      super.clear();      
      // super.clear leaves the index intact, so old rows that have an ID are kept and incoming
      // rows with the same ID replace them. Example: this [A1, B2, x] with incoming [B2', C3, y]
      // gives [A1, B2', C3, x, y].
      for(E object : table)
      {        
        if(TextUtils.isEmpty(object.getObjID()))
        {
          withoutId.add(object);
          continue;
        }
        // zaktualizuj indeks po ID
        entriesById.put(object.getObjID(), object);
      }      
      // Indexed rows come first, in index order, then rows without an ID; super.addAll is used so
      // the index is not written a second time.
      super.addAll(entriesById.values());
      super.addAll(withoutId);
    }
    else{
      // tabela nie posiada oznacznika
      // dodaj wszystkie
      super.addAll(table); 
    }
    // Rows appended in the last way go through super.addAll rather than add, so they are not put
    // into the ID index.
    return this;
  }
  
  /**
   * Prefers this table's first row and falls back to the incoming table's; gives null when both
   * are empty.
   */
  public final E pickFirst(PackageList<E> table)
  {
    E object = null;
    if(this.size() > 0){
      object = getFirst();
    }
    else if(table.size() > 0){
      object = table.getFirst();
    }
    return object;
  }
  
  public final boolean hasFirstWithId(PackageList<E> table)
  {
    E object = pickFirst(table);
    boolean result = false;
    if(object!=null)
    {
      result = !TextUtils.isEmpty(object.getObjID());
    }
    return result;
  }
  
  public final boolean isFirstMarked(PackageList<E> table)
  {
    E object = pickFirst(table);
    // Only the first row is checked, so later rows do not affect the choice in update.
    return object != null && object instanceof OfflineCapable;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  @Deprecated
  public PackageList<E> withoutIndex(int indexId) {
    return atIndex(indexId);
  }

  @Override
  public boolean hasElement(Object id) {
    return findMatch(id) != null;
  }

  @Override
  public boolean add(E row) {

    // A null or empty ID keeps the row in the list only, so findMatch cannot find it.
    String key = row.getObjID();

    if (!TextUtils.isEmpty(key)) {
        entriesById.put(key, row);
    }

    return super.add(row);
  }

  @Override
  public void clear() {
    super.clear();
    // The index is cleared together with the list so that findMatch finds no removed row.
    entriesById.clear();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public PackageList<E> atIndex(int indexId) {
    // A new table with the same name that holds only the rows that implement PermissionChecker and
    // permit indexId; all other rows are left out.
    TableImpl<E> list = new TableImpl<E>();
    list.setName(getName());

    int tableSize = this.size();
    for (int i = 0; i < tableSize; ++i) {
      E object = get(i);
      if ((object instanceof PermissionChecker)
          && ((PermissionChecker) object).isPermitted(indexId)) {
        list.add(object);
      }
    }
    return list;
  }

  @Override
  public synchronized E findMatch(Object id) {
    // Lookup uses the ID index only, so rows without an ID are never matched.
    return entriesById.get(id);
  }

  @Override
  public E getFirst() {
    return this.size() > 0 ? get(0) : null;
  }

  @Override
  @Deprecated
  public List<E> toList() {
    return new ArrayList<E>(this);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Name first, then the rows, in the order the private Parcel constructor reads them.
    out.writeString(name);
    out.writeList(this);   
  }

  /**
   * Used by readParcelable, for example when BaseData rebuilds its tables.
   */
  public static final Parcelable.Creator<TableImpl> CREATOR = new Parcelable.Creator<TableImpl>() {
    @Override
    public TableImpl createFromParcel(Parcel in) {
      return new TableImpl(in);
    }

    @Override
    public TableImpl[] newArray(int size) {
      return new TableImpl[size];
    }
  };

}
