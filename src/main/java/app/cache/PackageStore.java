/*
 * Holds cached banking packages in memory in two maps keyed by each package's string form, one for
 * regular packages and one for single-object packages. Offline-cacheable packages are mirrored
 * into a file cache under the app's files directory. Lookups by PackageInfo use a map key for
 * regular packages, while single-object lookups scan every package of the same name for a row with
 * the requested object ID. Storing a batch collects ChangedPackageInfo entries, including other
 * packages whose rows were replaced by a newer single object, and sends them in one notification.
 */
package app.cache;

import android.text.TextUtils;

import app.cache.notify.CacheNotifications;
import app.cache.notify.ChangedPackageInfoMapper;
import app.filecache.FileCache;
import app.offline.PackageList;
import app.store.UpdatableMap;
import app.util2.AppContext;

import com.dorrebex.communication.interfaces.data.Data;
import com.dorrebex.communication.interfaces.data.RefreshMode;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication_lib.R;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.DataMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PackageStore implements Iterable<BankingPackage> {

    /**
     * Regular packages only; iteration, isEmpty and toList look at this map alone.
     */
    public UpdatableMap<String, BankingPackage> packages;
    public UpdatableMap<String, BankingPackage> singleObjectPackages;
    // Wildcard that matches any package token or table name
    public static final String ANY_MARKER = "bdfbdfbfdf";
    /**
     * Written in put for packages listed as offline cacheable; removePackage, remove and purge do
     * not touch it.
     */
    public FileCache<String, BankingPackage> offlineCache;

    public PackageStore() {
        this.packages = new UpdatableMap<>();
        this.singleObjectPackages = new UpdatableMap<>();
        this.offlineCache = new FileCache<>(AppContext.getInstance().getFilesDir());
    }

    public boolean isEmpty() {
        return this.packages.isEmpty();
    }

    @Override
    public Iterator<BankingPackage> iterator() {
        return this.packages.values().iterator();
    }

    public UpdatableMap<String, BankingPackage> getPackageMap() {
        return this.packages;
    }

    public UpdatableMap<String, BankingPackage> getSingleObjectMap() {
        return this.singleObjectPackages;
    }

    public FileCache<String, BankingPackage> getOfflineCache() {
        return this.offlineCache;
    }

    public synchronized Collection<BankingPackage> getAllPackages() {
        return this.packages.values();
    }

    /**
     * With isFullRefresh the packages_not_force_deletable list protects packages, otherwise
     * packages_not_deletable does; every other package in either map is removed.
     */
    public synchronized void purge(boolean isFullRefresh) {
        List<BankingPackage> refresh = new ArrayList<>();
        // Both maps are copied first so removePackage can change them while the loop runs.
        refresh.addAll(this.getPackageMap().values());
        refresh.addAll(this.getSingleObjectMap().values());

        for (BankingPackage childPackage : refresh) {
            if (isFullRefresh) {
                if ((new PackageFlags(childPackage)).isForceDeletable()) {
                    this.removePackage(childPackage);
                }
            }
            else {
                if ((new PackageFlags(childPackage)).isDeletable()) {
                    this.removePackage(childPackage);
                }
            }
        }
    }

    /**
     * The key is the info's string form, so this only finds packages stored under a matching
     * toString.
     */
    public boolean contains(PackageInfo packageInfo) {
        if (packageInfo.isSingleObject()) {
            return this.getSingleObjectMap().contains(packageInfo.toString());
        }
        return this.getPackageMap().contains(packageInfo.toString());
    }

    /**
     * Passing the wildcard for both token and table searches every table of every package with
     * this name.
     */
    public final boolean hasSingleObject(PackageInfo packageInfo) {
        return this.findSingleObject(packageInfo.getName(), "bdfbdfbfdf", "bdfbdfbfdf", packageInfo.getSingleObjectId()) != null;
    }

    /**
     * For a single-object info this is not a key lookup: it returns the package holding the object
     * ID, as found by findPackageWithObject.
     */
    public synchronized BankingPackage getPackage(PackageInfo packageInfo) {
        if (packageInfo.isSingleObject()) {
            return this.findPackageWithObject(packageInfo.getName(), "bdfbdfbfdf", "bdfbdfbfdf", packageInfo.getSingleObjectId());
        }
        if (this.getPackageMap().contains(packageInfo.toString())) {
            return this.getPackageMap().get(packageInfo.toString());
        }
        return null;
    }

    /**
     * A non-wildcard token restricts the search to the one regular package under that name and
     * token, and a non-wildcard table name restricts it to that table. The break leaves only the
     * current table's loop, so scanning continues and the last matching object found is returned.
     */
    public final BaseObject findSingleObject(String packageName, String packageToken, String tableName, String objectID) {
        BaseObject baseObject = null;
        List<BankingPackage> packages = new ArrayList<>();
        if ("bdfbdfbfdf".equals(packageToken)) {
            packages = this.findByName(packageName);
        } else {
            packages.add(this.getPackageMap().get((new PackageInfoImpl<>(packageName, packageToken)).toString()));
        }

        for (BankingPackage pack : packages) {
            Collection tables = new ArrayList();
            if ("bdfbdfbfdf".equals(tableName)) {
                tables = pack.getTables().values();
            } else {
                tables.add(pack.getTable(tableName));
            }

            for (Object table : tables) {
                for (BaseObject object : (PackageList<BaseObject>)table) {
                    if (object.getObjID() != null && object.getObjID().equals(objectID)) {
                        baseObject = object;
                        break;
                    }
                }
            }
        }

        return baseObject;
    }

    public List<BankingPackage> toList() {
        return new ArrayList<>(this.packages.values());
    }

    @Override
    public String toString() {
        return this.packages.toString();
    }

    /**
     * Returns true when the package is absent. For a present single-object package it is true only
     * on a full refresh where some package holding the object has RefreshMode.AsSoonAsPossible.
     * Example: a stored regular package in DataMode.Set, with another refresh mode and info equal
     * to the query, gives false even on a full refresh.
     */
    public boolean needsRefresh(PackageInfo query, boolean isFullRefresh) {
        boolean has;
        if (query.isSingleObject()) {
            has = this.hasSingleObject(query);
        }
        else {
            has = this.contains(query);
        }

        if (!has) {
            return true;
        }

        if (query.isSingleObject()) {
            for (BankingPackage pack : this.findPackagesWithObject(query.getName(), query.getSingleObjectId())) {
                if (isFullRefresh && pack.getRefreshMode() == RefreshMode.AsSoonAsPossible) {
                    return true;
                }
            }
            return false;
        }

        // contains has just found this key, so the lookup reads the stored entry; it is compared
        // by data mode, refresh mode and package info.
        BankingPackage packX = this.getPackage(query);
        return packX.getDataMode() == DataMode.Remove
                || (isFullRefresh && packX.getRefreshMode() == RefreshMode.AsSoonAsPossible)
                || !query.equals(packX.getPackageInfo());
    }

    /**
     * A null or empty list stores nothing and sends no notification; otherwise one
     * CacheNotifications.send covers the whole batch.
     */
    public synchronized void putAll(List<BankingPackage> members) {
        if (members != null && !members.isEmpty()) {
            ArrayList<ChangedPackageInfo> changedPackageInfo = new ArrayList<>(members.size());

            for (BankingPackage packageX : members) {
                this.put(packageX, changedPackageInfo);
            }

            CacheNotifications.send(changedPackageInfo);
        }
    }

    /**
     * A single-object package first overwrites matching rows in stored packages of the same name,
     * then goes to the single-object map; a regular package goes to the main map. Both kinds are
     * copied to the offline cache when their name is listed as offline cacheable.
     */
    public final synchronized BankingPackage put(BankingPackage aPackage, List<ChangedPackageInfo> changedPackageInfo) {
        if (aPackage.isSingleObjectPackage()) {
            // Runs before the new package is stored, so it updates only packages already present
            // under that name.
            this.collectChanges(aPackage, changedPackageInfo);
            if ((new PackageFlags(aPackage)).hasListEntry(R.array.packages_offline_cacheable)) {
                this.offlineCache.put(aPackage.toString(), aPackage);
            }

            this.addChange(aPackage, changedPackageInfo);
            return this.getSingleObjectMap().put(aPackage.toString(), aPackage);
        }

        this.addChange(aPackage, changedPackageInfo);
        BankingPackage result = this.getPackageMap().put(aPackage.toString(), aPackage);
        if ((new PackageFlags(aPackage)).hasListEntry(R.array.packages_offline_cacheable)) {
            // The value is read back from the map after put, so the file cache receives what the
            // map now holds for that key.
            this.offlineCache.put(aPackage.toString(), this.getPackageMap().get(aPackage.toString()));
        }

        return result;
    }

    /**
     * Rows with a null or empty object ID are skipped, since they cannot be matched by ID.
     */
    public final void collectChanges(BankingPackage<Data> bankingPackage, List<ChangedPackageInfo> changedPackageInfo) {
        for (PackageList packageList : bankingPackage.getTables().values()) {
            for (BaseObject object : (PackageList<BaseObject>)packageList) {
                if (!TextUtils.isEmpty(object.getObjID())) {
                    this.updateObjectInTables(bankingPackage.getName(), packageList.getName(), object, changedPackageInfo);
                }
            }
        }
    }

    /**
     * Every row whose ID equals the object's is replaced in place, and each package with at least
     * one replacement is recorded once per call.
     */
    public final synchronized void updateObjectInTables(String packageName, String tableName, BaseObject object, List<ChangedPackageInfo> changedPackageInfo) {
        for (BankingPackage pack : this.findByName(packageName)) {
            boolean changed = false;
            List rows = pack.getTable(tableName);

            for (int i = 0; i < rows.size(); ++i) {
                BaseObject row = (BaseObject)rows.get(i);
                if (row.getObjID() != null && row.getObjID().equals(object.getObjID())) {
                    rows.set(i, object);
                    changed = true;
                }
            }

            if (changed) {
                this.addChange(pack, changedPackageInfo);
            }
        }
    }

    /**
     * Matches the exact name across both maps, regular packages first.
     */
    public final List<BankingPackage> findByName(String packageName) {
        List<BankingPackage> items = new ArrayList<>();
        List<BankingPackage> list = new ArrayList<>();
        list.addAll(this.getPackageMap().values());
        list.addAll(this.getSingleObjectMap().values());

        for (BankingPackage pack : list) {
            if (pack.getName().equals(packageName)) {
                items.add(pack);
            }
        }

        return items;
    }

    /**
     * The break only ends the scan of one table, so a package appears once for each of its tables
     * that holds the object.
     */
    public Collection<BankingPackage> findPackagesWithObject(String packageName, String objectID) {
        Collection<BankingPackage> items = new LinkedList<>();

        for (BankingPackage pack : this.findByName(packageName)) {
            Iterator tables = pack.getTables().values().iterator();

            while (tables.hasNext()) {
                for (BaseObject object : (PackageList<BaseObject>)tables.next()) {
                    if (object.getObjID() != null && object.getObjID().equals(objectID)) {
                        items.add(pack);
                        break;
                    }
                }
            }
        }

        return items;
    }

    /**
     * Entries are appended without checking for an existing one, so one package can be recorded
     * more than once in a batch.
     */
    public final void addChange(BankingPackage packageX, List<ChangedPackageInfo> changedPackageInfo) {
        changedPackageInfo.add(ChangedPackageInfoMapper.toChangedPackageInfo(packageX));
    }

    /**
     * The key is the package's string form and must match the one used in put.
     */
    public BankingPackage removePackage(BankingPackage bankingPackage) {
        if (bankingPackage.isSingleObjectPackage()) {
            return this.getSingleObjectMap().remove(bankingPackage.toString());
        }
        return this.getPackageMap().remove(bankingPackage.toString());
    }

    public BaseObject getSingleObjectById(PackageInfo packageInfo) {
        return this.findSingleObject(packageInfo.getName(), "bdfbdfbfdf", "bdfbdfbfdf", packageInfo.getSingleObjectId());
    }

    /**
     * Picks the map from the info's isSingleObject flag and keys by the info's string form,
     * whereas removePackage uses the package's own flag and string form.
     */
    public BankingPackage remove(PackageInfo packageInfo) {
        if (packageInfo.isSingleObject()) {
            return this.getSingleObjectMap().remove(packageInfo.toString());
        }
        return this.getPackageMap().remove(packageInfo.toString());
    }

    /**
     * Same search as findSingleObject, but returns the package of the last matching object instead
     * of the object itself.
     */
    public final BankingPackage findPackageWithObject(String packageName, String packageToken, String tableName, String objectID) {
        BankingPackage result = null;
        List<BankingPackage> packages = new ArrayList<>();
        if ("bdfbdfbfdf".equals(packageToken)) {
            packages = this.findByName(packageName);
        } else {
            packages.add(this.getPackageMap().get((new PackageInfoImpl<>(packageName, packageToken)).toString()));
        }

        for (BankingPackage pack : packages) {
            Collection tables = new ArrayList();
            if ("bdfbdfbfdf".equals(tableName)) {
                tables = pack.getTables().values();
            } else {
                tables.add(pack.getTable(tableName));
            }

            for (Object table : tables) {
                for (BaseObject object : (PackageList<BaseObject>)table) {
                    if (object.getObjID() != null && object.getObjID().equals(objectID)) {
                        result = pack;
                        break;
                    }
                }
            }
        }

        return result;
    }

}
