/*
 * Wraps a PackageCache to answer presence checks, lookups and stores of BankingPackage objects,
 * and defines ePackageMap, an in-memory PackageMap that can also search for objects inside its
 * packages. Each outer method ends in a call on cacheManager, and methods that take a name and an
 * index first build a PackageInfoImpl from them. ePackageMap keys packages by
 * BankingPackage.toKey(name, index). Its findObject and findPackage walk packages, then tables,
 * then objects, matching on object ID. The WILDCARD value widens those searches to every index of
 * a name or to every table of a package.
 */
package eu.pelravex.model.data;

import app.cache.PackageCache;
import app.codes2.ErrorReporter;
import app.offline.PackageList;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.mobilebanking.data.BaseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class ePackageCache {
    /**
     * Sentinel compared with equals in findObject and findPackage. Given as the index, it selects
     * every package with the given name; given as the table name, it selects every table of each
     * package.
     */
    public static final String WILDCARD = "bdfbdfbfdf";
    public PackageCache cacheManager;

    public ePackageCache(PackageCache packageCache) {
        this.cacheManager = packageCache;
    }

    /**
     * Nothing is removed here; the flag is only passed on to the cache manager's setFullRefresh.
     */
    public void clearCache(boolean forceDelete) {
        cacheManager.setFullRefresh(forceDelete);
    }

    public boolean hasObject(String packageName, String index, String tableName, String objId) {
        return getObject(packageName, index, tableName, objId) != null;
    }

    public boolean hasPackage(PackageInfo pkg) {
        BankingPackage cachedPackage = cacheManager.getCachedPackage(pkg);
        return cachedPackage != null;
    }

    public boolean hasPackageNamed(String name, String index) {
        BankingPackage pkg = cacheManager.getCachedPackage(new PackageInfoImpl<>(name, index));
        return pkg != null;
    }

    /**
     * Stops at the first package the cache lacks. An empty collection yields true.
     */
    public boolean hasAllPackages(Collection<PackageInfo> list) {
        for (PackageInfo packageInfo : list) {
            if (!hasPackage(packageInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new ePackageMap over the cache manager's current package list on every call.
     */
    public ePackageMap getPackageMap() {
        List<BankingPackage> packages = cacheManager.getPackages();
        return new ePackageMap(packages);
    }



    /**
     * Asks the cache for a single object by marking the package request with the object ID through
     * setSingleObjectId.
     */
    public BaseObject getObject(String packageName, String index, String tableName, String objId) {
        PackageInfoImpl info = new PackageInfoImpl(packageName, index);
        info.setSingleObjectId(objId);
        return cacheManager.getSingleObject(info);
    }

    /**
     * When the cache has no such package, the miss is sent to ErrorReporter with the package's
     * toString text and null is returned, so callers still need a null check.
     */
    public BankingPackage requirePackage(PackageInfo info) throws Exception {
        BankingPackage pkg = cacheManager.getCachedPackage(info);
        if (pkg != null) {
            return pkg;
        } else {
            ErrorReporter.sendErrorText(34, "Package " + info.toString() + " not exist", 5564L);
            return null;
        }
    }

    public BankingPackage requirePackageNamed(String name, String index) throws Exception {
        return requirePackage(new PackageInfoImpl<>(name, index));
    }

    /**
     * Hands the cache manager a one-element list holding pkg.
     */
    public void storePackage(BankingPackage pkg) {
        cacheManager.setPackages(Arrays.asList(pkg));
    }

    public Object getPackageData(PackageInfo info) {
        return cacheManager.getPackage(info);
    }


    public void removePackage(BankingPackage bankingPackage) {
        cacheManager.removePackage(bankingPackage);
    }

    /**
     * Map of BankingPackage keyed by BankingPackage.toKey(name, index), built on PackageMap. It
     * adds lookups by name and searches down to single objects.
     */
    public static class ePackageMap extends PackageMap {

        public ePackageMap() {
            super();
        }

        /**
         * Adds the other map's packages through addPackages; what happens to a package that is
         * already present is up to addPackages.
         */
        public void copyFrom(PackageMap packageMap) {
            this.addPackages(packageMap.getBankingPackages());
        }

        public synchronized void clearAll(boolean forceDelete) {
        }

        /**
         * Checks by name and index only, so other fields of the PackageInfo do not affect the
         * result.
         */
        public boolean containsInfo2(PackageInfo aInfo) {
            return containsKey(aInfo.getName(), aInfo.getIndex());
        }

        public boolean containsKey(String name, String index) {
            return super.containsKey(BankingPackage.toKey(name, index));
        }

        public boolean containsObject(String packageName, String index, String tableName, String objId) {
            return findObject(packageName, index, tableName, objId) != null;
        }

        /**
         * The cast is unchecked. A wrong T is not caught here and fails with ClassCastException
         * where the caller assigns the result.
         */
        public synchronized <T extends BankingPackage> T getPackage(String name, String index) {
            return (T) getPackageByKey(BankingPackage.toKey(name, index));
        }

        /**
         * Linear scan over all packages. Returns every package whose name equals packageName
         * exactly, or an empty list.
         */
        public List<BankingPackage> getPackagesByName(String packageName) {
            List<BankingPackage> result = new ArrayList<BankingPackage>();
            Collection<BankingPackage> bankingPackages = getBankingPackages();
            for (BankingPackage bp : bankingPackages) {
                if (bp.getName().equals(packageName))
                    result.add(bp);

            }
            return result;
        }

        /**
         * First collects candidate packages: under a WILDCARD index, all packages of that name;
         * otherwise at most the one at the exact key. It then scans the chosen tables for an
         * object whose non-null ID equals objId, and returns null when nothing matches.
         */
        public BaseObject findObject(String packageName, String index, String tableName, String objId) {
            List<BankingPackage> packages = new ArrayList<BankingPackage>();
            if (WILDCARD.equals(index))
                packages = getPackagesByName(packageName);
            else {
                PackageKey key = new PackageKey(packageName, index);
                BankingPackage pkg = getPackageByKey(key);
                if (pkg != null)
                    packages.add(pkg);
            }

            BaseObject rval = null;

            // The break below leaves only the current table. Scanning goes on through the
            // remaining tables and packages, so a later match replaces an earlier one.
            for (BankingPackage pkg : packages) {
                Collection<PackageList> tables = new ArrayList<PackageList>();
                if (WILDCARD.equals(tableName))
                    tables = pkg.getTables().values();
                else
                    tables.add(pkg.getTable(tableName));

                for (PackageList<BaseObject> table : tables) {
                    Iterator<BaseObject> i = (Iterator) table.iterator();
                    BaseObject candidate;
                    while (i.hasNext()) {
                        candidate = i.next();
                        // Objects without an ID are skipped rather than compared.
                        if (candidate.getObjID() != null && candidate.getObjID().equals(objId)) {
                            rval = candidate;
                            break;
                        }
                    }

                }
            }
            return rval;
        }

        /**
         * Runs the same search as findObject but returns the package that holds the match. The
         * exact-index lookup here uses PackageMap's getPackage taking a PackageInfo, not
         * getPackageByKey.
         */
        public BankingPackage findPackage(String packageName, String index, String tableName, String objId) {
            List<BankingPackage> packages = new ArrayList<BankingPackage>();
            if (WILDCARD.equals(index))
                packages = getPackagesByName(packageName);
            else {
                PackageInfoImpl pkgInfo = new PackageInfoImpl(packageName, index);
                BankingPackage pkg = getPackage(pkgInfo);
                if (pkg != null)
                    packages.add(pkg);
            }

            BankingPackage rval = null;

            for (BankingPackage pkg : packages) {
                Collection<PackageList> tables = new ArrayList<PackageList>();
                if (WILDCARD.equals(tableName))
                    tables = pkg.getTables().values();
                else
                    tables.add(pkg.getTable(tableName));

                for (PackageList<BaseObject> table : tables) {
                    Iterator<BaseObject> i = (Iterator) table.iterator();
                    BaseObject candidate;
                    while (i.hasNext()) {
                        candidate = i.next();
                        if (candidate.getObjID() != null && candidate.getObjID().equals(objId)) {
                            rval = pkg;
                            break;
                        }
                    }
                }
            }
            return rval;
        }

        /**
         * Returns null when no package has this name and index. Otherwise the table comes from
         * pkg.getTable and is cast unchecked to T.
         */
        public <T extends PackageList> T getTable(String name, String index, String tableName) {
            PackageKey key = BankingPackage.toKey(name, index);
            if (containsKey(key)) {
                BankingPackage pkg = getPackageByKey(key);
                return (T) pkg.getTable(tableName);
            } else {
                return null;
            }
        }

        /**
         * Adds through addPackages and returns the argument itself, not any package it may have
         * replaced.
         */
        public synchronized BankingPackage put(BankingPackage value) {
            addPackages(Arrays.asList(value));
            return value;
        }

        public Iterator<BankingPackage> iterator() {
            return getBankingPackages().iterator();
        }

        /**
         * Returns a new ArrayList, so adding to or removing from the result leaves the map
         * unchanged.
         */
        public List<BankingPackage> toList() {
            return new ArrayList<>(getBankingPackages());
        }

        @Override
        public BankingPackage removePackage(Object key) {
            return super.removePackage(key);
        }



        public ePackageMap(List<BankingPackage> packageMap) {
            super(packageMap);
        }

        /**
         * Starts empty, then copies the packages of packageMap into this map.
         */
        public ePackageMap(PackageMap packageMap) {
            super();
            this.copyFrom(packageMap);
        }
    }
}
