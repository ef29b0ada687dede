package app.balance.details;

import app.offline.IndexedPackageInfo;

import eu.pelravex.model.io.PackageGetQuery;

/**
 * Asks for the balance summary package "BS" of one currency, indexed by the currency code. The
 * answer lands in the package cache like every other GET query.
 */
public class CurrencyDetailsQuery extends PackageGetQuery
{
	public final String currencyCode;

	public CurrencyDetailsQuery(String currencyCode)
	{
		super();
		this.currencyCode = currencyCode;
		addPackage(new IndexedPackageInfo("BS", currencyCode));
	}

	/**
	 * Sends the query without forcing a download.
	 */
	public void start()
	{
		send();
	}
}
