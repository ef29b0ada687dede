/*
 * Builds a GET query for a set of packages. addPackage sorts each PackageInfo into one of two
 * insertion-ordered maps, keeping single-object requests apart from the rest, and keys both maps
 * by the info's toString. getRequestInfo puts the regular packages first and the single-object
 * ones after them into one PackageInfoRequest. refreshCount counts successful responses and
 * markRefreshed calls, and clearPackages resets it to zero.
 */
package eu.pelravex.model.io;

import app.communication2.CommunicationContext;
import app.offline.IndexedPackageInfo;
import app.query.builder.Nameable;
import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PackageGetQuery extends eQuery {

    /**
     * Keyed by PackageInfo.toString(). Adding an info with the same string replaces the stored one
     * but keeps its original position in the order.
     */
    public LinkedHashMap<String, PackageInfo> packages;
    public LinkedHashMap<String, PackageInfo> singleObjectPackages;
    public int refreshCount = 0;
    public boolean local;

    public PackageGetQuery() {
        super();
        packages = new LinkedHashMap<String, PackageInfo>();
        singleObjectPackages = new LinkedHashMap<String, PackageInfo>();
    }

    public synchronized void addPackage(PackageInfo pkg) {
       String key = pkg.toString();
        if (pkg.isSingleObject()) {
            singleObjectPackages.put(key, pkg);
        } else
            packages.put(key, pkg);
    }

    /**
     * Copies only the other query's regular packages; its single-object packages are not taken
     * over.
     */
    public synchronized void addAllPackages(PackageGetQuery pkg) {
        for (PackageInfo packageInfo : pkg.packages.values())
            addPackage(packageInfo);
    }

    public void addPackageInfo(PackageInfo pkg) {
        addPackage(pkg);
    }

    public void addPackageByName(String name, String index) {
        PackageInfo pkg = new IndexedPackageInfo(name, index);
        addPackageInfo(pkg);
    }
    public void addPackageWithParams(String name, String index, String... params) {
        PackageInfo pkg = new IndexedPackageInfo(name, index, params);
        addPackageInfo(pkg);
    }

    /**
     * Empties only the regular packages; single-object requests stay in place. The refresh count
     * goes back to zero.
     */
    public synchronized void clearPackages() {
        packages.clear();
        resetRefreshCount();
    }

    /**
     * Looks only in the regular packages, matching on the toString key.
     */
    public boolean containsPackage(final PackageInfo p) {
        String key = p.toString();
        return packages.containsKey(key);
    }

    public boolean containsPackageByName(String name, String index) {
        return containsPackage(new IndexedPackageInfo(name, index));
    }

    /**
     * Compares names alone, ignoring index, and checks regular packages only.
     */
    public boolean hasPackageWithName(String name) {
        Nameable key = new PackageInfoImpl(name);
        for (PackageInfo info : packages.values()) {
            if (info.getName().equals(key.getName()))
                return true;
        }
        return false;
    }

    public synchronized Collection<PackageInfo> getAllPackages() {
        ArrayList<PackageInfo> rval = new ArrayList<PackageInfo>();
        rval.addAll(packages.values());
        rval.addAll(singleObjectPackages.values());
        return rval;
    }

    public PackageInfo getPackage(String name, String index) {
        return packages.get(BankingPackage.toKey(name, index));
    }

    /**
     * Returns a copy, in insertion order.
     */
    public List<PackageInfo> getPackages() {
        return new ArrayList<PackageInfo>(packages.values());
    }

    /**
     * Returns the live map, so changes through it alter what this query will request.
     */
    public Map<String, PackageInfo> getPackageInfoMap() {
        return packages;
    }

    public List<PackageInfo> getSingleObjectPackages() {
        return new ArrayList<PackageInfo>(singleObjectPackages.values());
    }

    public boolean isEmpty() {
        return packages.isEmpty() && singleObjectPackages.isEmpty();
    }

    /**
     * A local query is answered without the bank server, so callers skip their network check for
     * it. Queries are not local unless marked so.
     */
    public boolean isLocal() {
        return local;
    }

    /**
     * The same as isLocal.
     */
    public boolean isLocalOnly() {
        return isLocal();
    }

    /**
     * True after at least one successful response or markRefreshed call since creation or the last
     * reset.
     */
    public boolean isRefreshed() {
        return refreshCount > 0;
    }

    public void markRefreshed() {
        this.refreshCount++;
    }

    /**
     * A forced refresh clears the important flag before sending. Passing true on to sendRequest
     * makes createRequestInfo mark the request with FlagPair.FIRST_ONLY.
     */
    public void sendQuery(boolean forceRefresh) throws Exception {
        if (forceRefresh)
            setImportant(false);
        
        sendRequest(forceRefresh);
    }

    public void resetRefreshCount() {
        refreshCount = 0;
    }

    /**
     * The listener is notified before the counter rises, so it still sees the count from before
     * this response.
     */
    @Override
    public void notifySuccess(CommunicationContext event) throws Exception {
        super.notifySuccess(event);
        refreshCount++;
    }

    @Override
    public synchronized QueryElements getRequestInfo() {
        ArrayList<PackageInfo> rval = new ArrayList<PackageInfo>();
        rval.addAll(packages.values());
        rval.addAll(singleObjectPackages.values());
        return new PackageInfoRequest(rval);
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        for (PackageInfo p : packages.values()) {
            result.append(p);
            result.append(";");
        }
        return result.toString();
    }

    @Override
    public Type getType() {
        return Type.GET;
    }
}
