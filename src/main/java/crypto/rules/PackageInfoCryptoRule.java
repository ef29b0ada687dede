/*
 * Crypto rule that gives one fixed mode to packages whose name and index both equal those of a
 * stored PackageInfo.
 */
package crypto.rules;

import app.query.crypto.CryptoHandler;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class PackageInfoCryptoRule implements CryptoHandler<PackageInfo> {
	public PackageInfo info;
	public CryptoQueryMode cryptoMode;

	public PackageInfoCryptoRule(PackageInfo info, CryptoQueryMode cryptoMode) {
		this.info = info;
		this.cryptoMode = cryptoMode;
	}

	@Override
	public boolean matches(PackageInfo item) {
		// equals is called on the item's values, so the item's name and index must not be null.
		return item.getName().equals(info.getName()) && item.getIndex().equals(info.getIndex());
	}

	@Override
	public CryptoQueryMode getCryptoMode(PackageInfo item) {
		// getCryptoMode is only meant for items that match; any other item raises
		// IllegalStateException naming both infos.
		if (matches(item) == false) {
			throw new IllegalStateException(String.format("You are checking different Package infos %s and %s", info, item));
		}
		return cryptoMode;
	}

}
