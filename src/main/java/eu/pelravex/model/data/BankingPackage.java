/*
 * Holds one data package that is read from XML through the Simple framework annotations, passed
 * between components as a Parcel or Serializable, and merged with newer copies of itself. After an
 * XML read, checkHeaderData fills in any missing data and refresh modes from the update mode, and
 * commit then copies the parsed ID into packageInfo. update receives an incoming package and, from
 * its platform, update mode and data mode, either keeps this package, takes only the incoming
 * refresh mode, merges the incoming tables into this one, or returns the incoming package instead.
 * Subclasses supply the tables through getTables, and the table helpers and mergeFrom all read
 * them from there.
 */
package eu.pelravex.model.data;

import app.model.DataPackage;
import app.model.PackageParameters;
import app.offline.PackageList;
import app.parcel.ValueHelpers;
import app.store.Mergeable;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.communication.interfaces.data.Data;
import com.dorrebex.communication.interfaces.data.RefreshMode;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.core.Validate;

/**
 * Klasa pojedynczego pakietu danych.
 */
@SuppressWarnings("rawtypes")
public abstract class BankingPackage<DATA extends Data> implements DataPackage<DATA>, Serializable, Mergeable<BankingPackage> , Parcelable{

  /**
   * Marker for Android-native packages; pickCompatiblePackage tests it with contains, so any
   * platform value holding these letters counts as native.
   */
  public static final String XML_PLATFORM_ANDROID = "AND";

  /**
   * Default platform set by the no-argument constructor; a package is treated as shared only when
   * its platform value contains this text.
   */
  public static final String XML_PLATFORM_COMMON = "COMMON";
  
  private static final long serialVersionUID = 1L;

  private static final String XML_NODE_DATA = "Data";

  /**
   * Pole ID jest ustawiane tylko raz, nie podlega update'owi
   */
  private static final String XML_NODE_ID = "ID";

  private static final String XML_NODE_PACKAGE_MODE = "y";

  private static final String XML_NODE_PLATFORM = "platform";

  private static final String XML_NODE_PT = "pt";

  private static final String XML_NODE_REFRESH = "Refresh";

  private static final String XML_NODE_UPDATE = "U";

  /**
   * Stays null until set from XML, by checkHeaderData, or by a setter; isHeaderEmpty and
   * isHeaderDataOnly depend on which of the three mode fields are null.
   */
  @Element(name = XML_NODE_REFRESH, required = false)
  private RefreshMode refreshMode = null;

  /**
   * Only filled from XML or a parcel, as there is no setter; it drives the defaults in
   * checkHeaderData and the refresh-only test in isRefreshOnlyUpdate.
   */
  @Element(name = XML_NODE_UPDATE, required = false)
  private UpdateMode updateMode = null;

  @Element(name = XML_NODE_DATA, required = false)
  private DataMode dataMode;

  /**
   * Not an XML element; it carries the name and index that getName, getIndex and toString read, so
   * those calls need it to be set.
   */
  private PackageInfo packageInfo;

  private DATA data;

  @Element(name = XML_NODE_PT, required = false)
  private String mToken;

  /**
   * Raw ID from XML; commit copies it into packageInfo, and getIndex reads packageInfo, not this
   * field, while equals, hashCode and the parcel use this field.
   */
  @Element(name = XML_NODE_ID, required = false)
  private String index;

  @Element(name = XML_NODE_PACKAGE_MODE, required = false)
  private PackageMode packageMode;

  @Element(name = XML_NODE_PLATFORM, required = false)
  private String platform;

  private boolean isOffline;

  /**
   * Creation time in milliseconds, replaced by the sender's value in mergeFrom; it is part of
   * equals, so two otherwise equal packages built in different milliseconds are unequal.
   */
  private long timestamp;

  public BankingPackage(String name) {
    this(new PackageInfoImpl(name));
  }

  /**
   * Defaults are MULTI mode, COMMON platform, online and the current time; values read from XML
   * overwrite platform and packageMode when they are present.
   */
  public BankingPackage() {
    packageMode = PackageMode.MULTI;
    platform = XML_PLATFORM_COMMON;
    isOffline = false;
    timestamp = System.currentTimeMillis();
  }

  /**
   * Calls this() first so that the defaults are in place before the info is attached.
   */
  public BankingPackage(PackageInfo info) {
    this();
    this.packageInfo = info;
  }

  public static PackageKey toKey(String name, String indexkey) {
    return new PackageKey(name, indexkey);
  }

  /**
   * Tables keyed by name; clearData, containsTable, getTable and mergeFrom all work on this map.
   */
  public abstract Map<String, ? extends PackageList> getTables();

  public final boolean isHeaderEmpty() {
    return dataMode == null && refreshMode == null && updateMode == null;
  }

  public final boolean isHeaderDataOnly() {
    return dataMode != null && refreshMode != null && updateMode == null;
  }

  /**
   * Metoda automatycznie wywyłana przez modyfikator xml, ustawia wartości
   * dataMode, refreshMode, updateMode wewnętrznie
   * 
   * @throws IllegalStateException
   *           gdy błędnie są ustawione powyższe pola
   */
  @Validate
  public void checkHeaderData() throws IllegalStateException {
    // Three header shapes are accepted: data and refresh without update, kept as they are; no
    // header at all, giving Set and OnUserDemand; and update alone, from which both modes are
    // derived. For example, only U=DOUBT yields Merge with AsSoonAsPossible.
    if (isHeaderDataOnly()) {
      // nic nie rob
    } else if(isHeaderEmpty()){
      // Ustawienie domyślnych wartości
      dataMode = DataMode.Set;
      refreshMode = RefreshMode.OnUserDemand;
    } 
    else if (dataMode == null && refreshMode == null) {
      // updateMode is non-null here, because the header is not empty while the other two modes are
      // null.
      switch (updateMode) {
      case DOUBT:
        dataMode = DataMode.Merge;
        refreshMode = RefreshMode.AsSoonAsPossible;
        break;
      case CLEAR:
        dataMode = DataMode.Set;
        refreshMode = RefreshMode.OnUserDemand;
        break;
      case FORCE_REFRESH:
        dataMode = DataMode.Merge;
        refreshMode = RefreshMode.AsSoonAsPossible;
        break;
      case UPDATE:
        dataMode = DataMode.Merge;
        refreshMode = RefreshMode.OnUserDemand;
        break;
      case USE_CURRENT:
        dataMode = DataMode.Merge;
        refreshMode = RefreshMode.OnUserDemand;
        break;
      }
    } else {
      // Reached when, for example, only dataMode is given, or when an update mode comes together
      // with a data or refresh mode.
      throw new IllegalStateException("Wrong combination data header mode.");
    }
  }

  /**
   * Empties each table in place; the table objects and their names stay in the map.
   */
  public void clearData() {
    for (PackageList table : getTables().values()) {
      table.clear();
    }
  }

  /**
   * Runs after the XML read and needs packageInfo to be set already, because it writes the parsed
   * ID into it.
   */
  @Commit
  public void commit(){
    packageInfo.setIndex(index);
  }

  public boolean containsTable(String name) {
    return getTables().containsKey(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Wybiera pakiet kompatybilny z systemem androida (natywny, lub wspólny)
   * 
   * @param p
   * @return gdy pakiet kompatybilny z androidem, zwraca pakiet kompatybilny, w
   *         innym wypadku zwraca null
   */
  public final BankingPackage pickCompatiblePackage(BankingPackage p) {
    // The candidate p is accepted when its platform is Android-native, or when both this package
    // and p are shared; for example, this "AND" with p "COMMON" gives null. Both platform values
    // must be non-null for the contains calls.
    if (p.platform.contains(XML_PLATFORM_ANDROID)) {
      // pakiet zgodny z systemem
      return p;
    } else if (platform.contains(XML_PLATFORM_COMMON)
        && p.platform.contains(XML_PLATFORM_COMMON)) {
      // oba pakiety są common
      return p;
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    // Compares every field, including timestamp and the offline flag.
    if (this == o)
      return true;
    if (!(o instanceof BankingPackage))
      return false;

    BankingPackage that = (BankingPackage) o;

    if (isOffline != that.isOffline)
      return false;
    if (timestamp != that.timestamp)
      return false;
    if (index != null ? !index.equals(that.index) : that.index != null)
      return false;
    if (dataMode != that.dataMode)
      return false;
    if (refreshMode != that.refreshMode)
      return false;
    if (updateMode != that.updateMode)
      return false;
    if (packageMode != that.packageMode)
      return false;
    if (platform != null ? !platform.equals(that.platform) : that.platform != null)
      return false;
    if (packageInfo != null ? !packageInfo.equals(that.packageInfo) : that.packageInfo != null)
      return false;
    if (mToken != null ? !mToken.equals(that.mToken) : that.mToken != null)
      return false;
    return data != null ? data.equals(that.data) : that.data == null;
  }

  @Override
  public DATA getData() {
    return data;
  }

  public DataMode getDataMode() {
    return dataMode;
  }

  /**
   * Reads the index from packageInfo, which commit filled from the parsed ID.
   */
  public String getIndex() {
    return packageInfo.getIndex();
  }

  public String getName() {
    return packageInfo.getName();
  }

  public PackageInfo getPackageInfo() {
    return packageInfo;
  }

  @Override
  public PackageParameters getParameters() {
    // No parameters are kept, and setParameters ignores its argument.
    return null;
  }

  public String getPlatform() {
    return platform;
  }

  @Override
  public RefreshMode getRefreshMode() {
    return refreshMode;
  }

  /**
   * Gives null when no table of that name exists.
   */
  public PackageList getTable(String name) {
    if (containsTable(name)) {
      return getTables().get(name);
    } else {
      return null;
    }
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getToken() {
    return mToken;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal packages give equal hashes.
    int result = index != null ? index.hashCode() : 0;
    result = 31 * result + (dataMode != null ? dataMode.hashCode() : 0);
    result = 31 * result + (refreshMode != null ? refreshMode.hashCode() : 0);
    result = 31 * result + (updateMode != null ? updateMode.hashCode() : 0);
    result = 31 * result + (packageMode != null ? packageMode.hashCode() : 0);
    result = 31 * result + (platform != null ? platform.hashCode() : 0);
    result = 31 * result + (packageInfo != null ? packageInfo.hashCode() : 0);
    result = 31 * result + (mToken != null ? mToken.hashCode() : 0);
    result = 31 * result + (isOffline ? 1 : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  /**
   * Czy ma tryb aktualizacji
   * 
   * @param p
   *          pakiet
   * @return true gdy zachodzi
   */
  public final boolean hasUpdateMode(BankingPackage p) {
    // Tests the given package, not this one.
    return p.updateMode != null;
  }

  public boolean isOffline() {
    return isOffline;
  }

  public boolean isSingleObjectPackage() {
    // packageMode must be non-null; a parcel written with a missing mode restores it as null.
    return packageMode.equals(PackageMode.SINGLE);
  }

  /**
   * Metoda sprawdza czy zachodzi update tylko trybu odświeżania
   * @param p
   *          pakiet będący update'em
   * @return true gdy zachodzi
   */
  public final boolean isRefreshOnlyUpdate(BankingPackage p) {
    // The cases fall through: USE_CURRENT, DOUBT and FORCE_REFRESH give true, while CLEAR, UPDATE
    // or a missing update mode give false.
    boolean result = false;
    if (hasUpdateMode(p)) {
      switch (p.updateMode) {
      case USE_CURRENT:
        // żadnej aktualizacji
      case DOUBT:
      case FORCE_REFRESH:
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Metoda merge'ująca pakiety.
   * 
   * @param sender
   *          pakiet z nowymi danymi
   */
  public final void mergeFrom(BankingPackage sender) {
    // Each sender table is merged into the table of the same name here, so this package must
    // already hold every table the sender has, or getTable returns null.
    for (PackageList table : (Collection<PackageList>) sender.getTables().values()) {
      getTable(table.getName()).update(table);
    }
    // przestaw tryb na aktualny
    dataMode = sender.dataMode;
    // Adopts the sender's data mode, refresh mode and time, and keeps this package's update mode,
    // index and token.
    refreshMode = sender.refreshMode;
    timestamp = sender.timestamp;
  }

  @Override
  public void setData(DATA data) {
    this.data = data;
  }

  public void setDataMode(DataMode dataMode) {
    this.dataMode = dataMode;
  }

  public void setOffline(boolean isOffline) {
    this.isOffline = isOffline;
  }

  public void setPackageInfo(PackageInfo packageInfo) {
    this.packageInfo = packageInfo;
  }

  public void setPackageMode(PackageMode packageMode) {
    this.packageMode = packageMode;
  }

  @Override
  public void setParameters(PackageParameters params) {

  }

  @Override
  public void setRefreshMode(RefreshMode refreshMode) {
    this.refreshMode = refreshMode;
  }

  public void setToken(String token) {
    this.mToken = token;
  }

  @Override
  public String toString() {
    return toKey(packageInfo.getName(), packageInfo.getIndex()).toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order must match the Parcel constructor; enums go as ordinals, with -1 standing for
    // null.
    out.writeString(index);
    out.writeInt(dataMode == null ? -1 : dataMode.ordinal());
    out.writeInt(refreshMode == null ? -1 : refreshMode.ordinal());
    out.writeInt(updateMode == null ? -1 : updateMode.ordinal());
    out.writeInt(packageMode != null ? packageMode.ordinal() : -1);
    out.writeString(platform);
    out.writeSerializable(packageInfo);
    out.writeString(mToken);
    out.writeByte(isOffline ? (byte) 1 : (byte) 0);
    out.writeLong(timestamp);
    out.writeParcelable(data, flags);
  }
  
  /**
   * Reads the fields in the order writeToParcel wrote them; the ordinals map back correctly only
   * while the enum constants keep their order.
   */
  public BankingPackage(Parcel source) {
    index = source.readString();
    int val = source.readInt();
    dataMode = val == -1 ? null : DataMode.values()[val];

    val = source.readInt();
    refreshMode = val == -1 ? null : RefreshMode.values()[val];

    val = source.readInt();
    updateMode = val == -1 ? null : UpdateMode.values()[val];

    val = source.readInt();
    packageMode = val == -1 ? null : PackageMode.values()[val];

    platform = source.readString();
    packageInfo = (PackageInfo) source.readSerializable();
    mToken = source.readString();
    isOffline = source.readByte() != 0;
    timestamp = source.readLong();
    data = (DATA) source.readParcelable(ValueHelpers.CLASS_LOADER);
  }

  @Override
  public BankingPackage update(BankingPackage receiver) {
    BankingPackage result = null;
    // receiver is the incoming package, used as sender from here on. Example: a shared package
    // whose header had only U=UPDATE was set to Merge and OnUserDemand by checkHeaderData, so it
    // is not refresh-only and its tables are merged into this package.
    BankingPackage sender = pickCompatiblePackage(receiver);
    if (sender == null) {
      // gdy sender nie jest zgodny z systemem
      // zwraca stary pakiet nieodświeżony
      result = this;
    } else if (isRefreshOnlyUpdate(sender)) {
      // tylko aktualizuj tryb
      refreshMode = sender.refreshMode;
      result = this;
    } else {
      // Relies on the sender's dataMode being set, which checkHeaderData ensures for packages read
      // from XML; Merge keeps this package, while Set and Remove return the sender itself.
      switch (sender.dataMode) {
      case Merge:
        mergeFrom(sender);
        result = this;
        break;
      case Remove:
      case Set:
        result = sender;
      }
    }
    return result;
  }
}
