/*
 * Applies one crypto mode to packages with a given name. matches compares names only.
 * getCryptoMode repeats that check and throws IllegalStateException on a mismatch, so callers must
 * test matches first, as PackageQueryResolver does.
 */
package app.query.crypto;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class PackageCryptoHandler implements CryptoHandler<PackageInfo> {
	
	public PackageInfo packageInfo;
	
	public CryptoQueryMode cryptoMode;
	
	public PackageCryptoHandler(String packageName, CryptoQueryMode cryptoMode) {
		// Builds a PackageInfoImpl from the name and a fixed second argument; only the name takes
		// part in matching.
		this(new PackageInfoImpl(packageName, "bdfbdfbfdf"), cryptoMode);
	}
	
	public PackageCryptoHandler(PackageInfo packageInfo, CryptoQueryMode cryptoMode) {
		this.packageInfo = packageInfo;
		this.cryptoMode = cryptoMode;
	}
	
	@Override
	public CryptoQueryMode getCryptoMode(PackageInfo request) {
		
		if (!request.getName().equals(packageInfo.getName())) {
			throw new IllegalStateException(String.format("You are checking diffrent Package infos %s and %s", packageInfo, request));
		}
		
		return cryptoMode;
	}
	
	@Override
	public boolean matches(PackageInfo request) {
		return request.getName().equals(packageInfo.getName());
	}
}
