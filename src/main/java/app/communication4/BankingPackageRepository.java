/*
 * Keeps banking packages in step with the PackageInfo elements of a query, using a PackageCache as
 * the store. Query elements are filtered down to PackageInfo entries and matched against banking
 * packages by their string form. Each match gets a copy of its PackageInfo before the packages are
 * written to the cache. The class also reads cached packages into a PackageMap, and pre-fills the
 * cache with offline-cacheable packages that are not yet cached.
 */
package app.communication4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.cache.PackageCache;
import app.cache.PackageFlags;
import app.query.builder.QueryElements;
import app.query.builder.QueryUtils;
import app.util5.ObjectUpdater;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.communication_lib.R;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BankingPackageRepository {
    @NotNull
    public final PackageCache cacheManager;

    public BankingPackageRepository(@NotNull PackageCache cacheManager) {
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        this.cacheManager = cacheManager;
    }

    /**
     * Builds the copy through the class's no-argument constructor and copies the non-null fields
     * across. If any step throws, for example because no such constructor exists, the original
     * object is returned instead of a copy.
     */
    public final PackageInfo<?> clonePackageInfo(PackageInfo<?> originalPackageInfo) {
        try {
            PackageInfo<?> newPackageInfo = (PackageInfo<?>) originalPackageInfo.getClass().getDeclaredConstructor().newInstance();
            ObjectUpdater.copyNonNullFields(originalPackageInfo, newPackageInfo);
            return newPackageInfo;
        } catch (Exception e) {
            return originalPackageInfo;
        }
    }

    /**
     * Looks each PackageInfo up in the cache and keeps only hits, in input order. Misses are left
     * out, so the result can be shorter than the input, and an empty input gives an empty list.
     */
    public final List<BankingPackage<?>> toBankingPackages(List<? extends PackageInfo<?>> packages) {
        List<BankingPackage<?>> result = new ArrayList<>();

        for (PackageInfo<?> aPackage : packages) {
            BankingPackage<?> bankingPackage = cacheManager.getCachedPackage(aPackage);
            if (bankingPackage != null) {
                result.add(bankingPackage);
            } else {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String.format("BankingPackage %s cannot be null at this place", Arrays.copyOf(new Object[]{aPackage}, 1));
            }
        }

        return result;
    }

    /**
     * Returns the first package whose toString equals that of the PackageInfo, or null when none
     * does; matching works only if both toString results use the same format.
     */
    public final BankingPackage<?> findMatchingPackage(List<? extends BankingPackage<?>> packages,
                                                       PackageInfo<?> packageInfo) {
        for (BankingPackage<?> pack : packages) {
            if (Intrinsics.areEqual(pack.toString(), packageInfo.toString())) {
                return pack;
            }
        }
        return null;
    }

    public final void storePackages(
            @NotNull QueryElements<?> queryElements,
            @NotNull List<? extends BankingPackage<?>> bankingPackages) {
        Intrinsics.checkNotNullParameter(queryElements, "queryElements");
        Intrinsics.checkNotNullParameter(bankingPackages, "bankingPackages");
        // Attaching runs first, so the packages handed to the cache already carry their
        // PackageInfo copies.
        attachPackageInfos(bankingPackages, queryElements);
        cacheManager.setPackages((List) bankingPackages);
    }

    public final void attachPackageInfos(
            List<? extends BankingPackage<?>> packagesFromResult,
            QueryElements<?> queryElements) {

        List<PackageInfo> packages = QueryUtils.filterElements(
                queryElements,
                PackageInfo.class
        );
        for (PackageInfo packageInfo : packages) {
            Intrinsics.checkNotNull(packageInfo);
            BankingPackage<?> bankingPackageFromResult = findMatchingPackage(packagesFromResult, packageInfo);
            if (bankingPackageFromResult != null) {
                // Storing a copy keeps later changes to the query's element away from the cached
                // package, except when cloning failed and the original object is shared.
                bankingPackageFromResult.setPackageInfo(clonePackageInfo(packageInfo));
            }
        }
    }

    public final void cacheOfflinePackages(@NotNull QueryElements<?> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        List<PackageInfo> packages = QueryUtils.filterElements(
                query,
                PackageInfo.class
        );
        ArrayList<BankingPackage> offlinePackages = new ArrayList<>();
        for (PackageInfo pack : packages) {
            // Only packages listed in the offline-cacheable resource array and not already cached
            // qualify; the cache then supplies the package object to store.
            if (new PackageFlags(pack).hasListEntry(R.array.packages_offline_cacheable)
                    && cacheManager.getCachedPackage(pack) == null) {
                BankingPackage packageToUpdate = cacheManager.getPackageForUpdate(pack);
                if (packageToUpdate != null) {
                    offlinePackages.add(packageToUpdate);
                }
            }
        }
        // Called even when no package qualified, in which case it receives an empty list.
        cacheManager.setPackages(offlinePackages);
    }

    public final void fillPackageMap(
            @NotNull QueryElements<?> queryElements,
            @NotNull PackageMap bankingPackages) {
        Intrinsics.checkNotNullParameter(queryElements, "queryElements");
        Intrinsics.checkNotNullParameter(bankingPackages, "bankingPackages");
        List<PackageInfo> packages = QueryUtils.filterElements(queryElements, PackageInfo.class);
        List<BankingPackage<?>> packagesFromCache = toBankingPackages((List) packages);
        bankingPackages.addPackages(packagesFromCache);
    }
}
