/*
 * Converts banking packages into ChangedPackageInfo records that hold each package's key and
 * timestamp. It can convert a single package, or every package in a PackageMap in the map's
 * iteration order.
 */
package app.cache.notify;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChangedPackageInfoMapper {

	private ChangedPackageInfoMapper() {
	}

	public static ChangedPackageInfo toChangedPackageInfo(BankingPackage<?> bankingPackage) {
		return new ChangedPackageInfo(bankingPackage.getPackageInfo().getKey(), bankingPackage.getTimestamp());
	}

	public static List<ChangedPackageInfo> toChangedPackageInfos(PackageMap packageMap) {
		final Collection<BankingPackage> list = packageMap.getBankingPackages();
		// The list is sized to the collection up front so adding never reallocates. An empty map
		// yields an empty list.
		final List<ChangedPackageInfo> result = new ArrayList<ChangedPackageInfo>(list.size());
		for (final BankingPackage<?> i : list) {
			result.add(toChangedPackageInfo(i));
		}
		return result;
	}

}
