/*
 * Works out the crypto mode for a GET query from package handlers. It joins the query's own
 * package entries with every package in the PackageMap, asks each matching handler for its mode,
 * and keeps the highest by enum ordinal.
 */
package app.query.crypto;

import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

public class PackageQueryResolver implements
		QueryCryptoResolver<PackageInfo> {
	
	@Override
	public boolean accepts(QueryElements query) {
		return (query.getType().equals(QueryType.GET));
	}
	
	@Override
	public CryptoQueryMode resolve(QueryElements<PackageInfo> query,
	                               PackageMap packageMap,
	                               List<? extends CryptoHandler> handlers) {
		
		// Because the result starts at NONE, empty input or no matching handler gives NONE, and no
		// handler can push the result below NONE's position. A package found in both sources is
		// checked twice, which changes nothing.
		CryptoQueryMode resolvedCryptoQueryMode = CryptoQueryMode.NONE;
		
		ArrayList<PackageInfo> packageInfos = new ArrayList<>(query.getElements());
		packageInfos.addAll(collectPackages(packageMap));
		
		for (PackageInfo packageInfo : packageInfos) {
			
			for (CryptoHandler<PackageInfo> resolver : handlers) {
				
				if (resolver.matches(packageInfo)) {
					
					resolvedCryptoQueryMode = maxMode(resolvedCryptoQueryMode, resolver
							.getCryptoMode(packageInfo));
				}
			}
		}
		
		return resolvedCryptoQueryMode;
	}
	
	public final List<PackageInfo> collectPackages(PackageMap packageMap) {
		
		ArrayList<PackageInfo> packageInfos = new ArrayList<>();
		for (BankingPackage bp : packageMap.getBankingPackages()) {
			packageInfos.add(bp.getPackageInfo());
		}
		
		return packageInfos;
	}
	
	/**
	 * Returns mode only when it is declared later in CryptoQueryMode than the current value. With
	 * ordinals 1 then 2 the result is 2, with 2 then 1 it stays 2, and equal ordinals keep the
	 * first.
	 */
	public CryptoQueryMode maxMode(CryptoQueryMode resolvedCryptoQueryMode, CryptoQueryMode mode) {
		
		if (mode.ordinal() > resolvedCryptoQueryMode.ordinal()) {
			resolvedCryptoQueryMode = mode;
		}
		
		return resolvedCryptoQueryMode;
	}
}
