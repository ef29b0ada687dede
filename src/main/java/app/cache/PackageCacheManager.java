/*
 * Implements PackageCache by delegating to one PackageStore. Each constructed manager publishes
 * itself as the static instance, so the most recently built one is what getInstance returns. Every
 * method except getPackages, fillTokens and the static accessors is synchronized on the manager,
 * serialising its access to the store; getPackages copies only the regular package map.
 * filterPackages picks which requested packages need fetching and writes cached tokens into them.
 */
package app.cache;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.DataMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PackageCacheManager implements PackageCache {

    public static PackageCache instance;
    public PackageStore store;

    public PackageCacheManager() {
        super();
        this.store = new PackageStore();
        setInstance(this);
    }

    @Override
    public List<BankingPackage> getPackages() {
        return this.store.toList();
    }

    @Override
    public synchronized BankingPackage getPackage(PackageInfo packageInfo) {
        // Removes and returns the stored entry, so a second call with the same info yields null.
        return this.store.remove(packageInfo);
    }

    @Override
    public synchronized void setPackages(List<BankingPackage> bankingPackage) {
        this.store.putAll(bankingPackage);
    }

    @Override
    public synchronized void setFullRefresh(boolean isFullRefresh) {
        this.store.purge(isFullRefresh);
    }

    @Override
    public synchronized BaseObject getSingleObject(PackageInfo packageInfo) {
        return this.store.getSingleObjectById(packageInfo);
    }

    @Override
    public synchronized String getToken(PackageInfo packageInfo) throws Exception {
        if (this.store.contains(packageInfo)) {
            BankingPackage bankingPackage = this.store.getPackage(packageInfo);
            return bankingPackage.getToken();
        } else {
            return null;
        }
    }

    @Override
    public synchronized BankingPackage removePackage(BankingPackage bp) {
        return this.store.removePackage(bp);
    }

    @Override
    public synchronized BankingPackage getPackageForUpdate(PackageInfo packageInfo) {
        // Reads the offline file cache keyed by the info's string form, not the in-memory maps,
        // and switches the returned package to DataMode.Set before handing it out.
        BankingPackage packageX = this.store.getOfflineCache().get(packageInfo.toString());
        if (packageX != null) {
            packageX.setDataMode(DataMode.Set);
        }

        return packageX;
    }

    @Override
    public synchronized BankingPackage getCachedPackage(PackageInfo packageInfo) {
        return this.store.getPackage(packageInfo);
    }

    @Override
    public synchronized List<PackageInfo> filterPackages(FlagPair params, List<PackageInfo> query) {
        List<PackageInfo> packages;
        // params.first returns every requested package; otherwise params.second is passed to
        // needsRefresh as the full-refresh flag. Example: for query [A, B] where only B needs
        // refresh and first is false, the result is [B], with B's token set if B is cached.
        if (params.first) {
            packages = this.fillTokens(query);
        } else {
            List<PackageInfo> result = new ArrayList<>();
            Iterator<PackageInfo> iterator = query.iterator();

            while (iterator.hasNext()) {
                PackageInfo packageInfo = iterator.next();
                boolean needsRefresh = this.store.needsRefresh(packageInfo, params.second);
                if (needsRefresh) {
                    result.add(packageInfo);
                }
            }

            packages = this.fillTokens(result);
        }

        return packages;
    }

    public static PackageCache getInstance() {
        return instance;
    }

    public static void setInstance(PackageCache cacheManager) {
        instance = cacheManager;
    }

    /**
     * Mutates each PackageInfo in place and returns the same list; infos with no cached package
     * keep whatever token they already had.
     */
    public final List<PackageInfo> fillTokens(List<PackageInfo> query) {
        Iterator<PackageInfo> iterator = query.iterator();

        while (iterator.hasNext()) {
            PackageInfo packageInfo = iterator.next();
            BankingPackage bankingPackage = this.store.getPackage(packageInfo);
            if (bankingPackage != null) {
                packageInfo.setPackageToken(bankingPackage.getToken());
            }
        }

        return query;
    }
}
