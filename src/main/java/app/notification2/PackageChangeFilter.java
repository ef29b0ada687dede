/*
 * Reports whether a list of changed packages touches any watched package key. The key set is kept
 * through addPackageKey and removePackageKey, and the constructor injects the ProfileManager.
 */
package app.notification2;

import app.di.ComponentRegistry;

import app.cache.notify.ChangedPackagesListener;
import app.session.ProfileManager;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PackageChangeFilter implements ChangedPackagesListener {

	@Inject
	public ProfileManager sessionInfo;
	public Set<PackageKey> packageKeys = new HashSet<PackageKey>();

	public PackageChangeFilter() {
		ComponentRegistry.inject(this);
	}

	@Override
	public boolean onChanged(List<ChangedPackageInfo> changedPackages) {
		// Each early return gives false: a ready session, no watched keys, or a null or empty
		// list.
		if (sessionInfo.isReady()) {
			return false;
		}

		if (packageKeys.isEmpty()) {
			return false;
		}

		if (changedPackages == null || changedPackages.isEmpty()) {
			return false;
		}

		for (ChangedPackageInfo tmp : changedPackages) {
			if (packageKeys.contains(tmp.getPackageKey())) {
				return true;
			}
		}
		return false;
	}

	public void addPackageKey(PackageKey pk) {
		if (pk != null) {
			packageKeys.add(pk);
		}

	}

	public void removePackageKey(String pk) {
		// The string is wrapped in a new PackageKey before it is removed from the set.
		packageKeys.remove(new PackageKey(pk));
	}
}
