/*
 * Callback that receives a list of changed package infos and returns a boolean.
 */
package app.cache.notify;

import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;

import java.util.List;

public interface ChangedPackagesListener {

	boolean onChanged(List<ChangedPackageInfo> listPIDs);

}
