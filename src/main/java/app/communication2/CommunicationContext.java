package app.communication2;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.CommunicationStatus;
import eu.pelravex.model.io.PackageGetQuery;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;

import app.offline.IndexedPackageInfo;

/**
 * Wrapper for {@link eQuery} and result status.
 */
public class CommunicationContext
{
	/**
	 * Query describing communication operation.
	 */
	public eQuery query;
	/**
	 * Communication result status.
	 */
	public CommunicationStatus status;
	/**
	 * Communication result response.
	 */
	public CommunicationResponse response;
	/**
	 * Exception thrown during communication operation.
	 */
	public Exception exception;

	/**
	 * Constructor.
	 * 
	 * @param query
	 *            instance of {@link eQuery} describing communication
	 *            operation.
	 */
	public CommunicationContext(eQuery query)
	{
		// Only the query is set here; status, response and exception stay null until their setters
		// run.
		this.query = query;
	}

	/**
	 * Retrieve status.
	 * 
	 * @return communication status.
	 */
	public CommunicationStatus getStatus()
	{
		return status;
	}

	/**
	 * Retrieve exception.
	 * 
	 * @return communication exception.
	 */
	public Exception getException()
	{
		return exception;
	}

	/**
	 * Retrieve response header.
	 * 
	 * @return response header.
	 */
	public Header getResponseHeader()
	{
		// Like every response-based accessor here, this needs setResponse first; with a null
		// response it throws NullPointerException.
		return response.getResponseHeader();
	}

	/**
	 * Retrieve package from response of specified name and family.
	 * 
	 * @param <T>
	 *            type of package.
	 * @param name
	 *            name of package.
	 * @param family
	 *            family of package.
	 * @return package of specified name and family.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BankingPackage> T getPackage(String name, String family)
	{
		// Unchecked cast: a wrong T fails only where the result is used as T.
		return (T) response.getPackageMap().getPackage(new PackageInfoImpl(name, family));
	}

	/**
	 * Check if response contains package of specified name and family.
	 * 
	 * @param name
	 *            name of package.
	 * @param familyKey
	 *            family of package.
	 * @return true if package of specified name and family exists in response,
	 *         false otherwise.
	 */
	public boolean hasPackage(String name, String familyKey)
	{
		return response.getPackageMap().containsPackage(name, familyKey);
	}

	/**
	 * Retrieve query.
	 * 
	 * @return {@link eQuery}.
	 */
	public eQuery getQuery()
	{
		return query;
	}

	/**
	 * Retrieve package map.
	 * 
	 * @return {@link ePackageCache.ePackageMap}.
	 */
	public ePackageCache.ePackageMap getPackageMap()
	{
		// Builds a new ePackageMap around the response map on every call.
		return new ePackageCache.ePackageMap(response.getPackageMap());
	}

	/**
	 * Retrieve status from header.
	 * 
	 * @return Status.
	 */
	public Status getHeaderStatus()
	{
		// Needs both a response and its header to be present.
		return response.getResponseHeader().getStatus();
	}

	/**
	 * Check if {@link IndexedPackageInfo} is equal to package info from query.
	 * 
	 * @param info
	 *            {@link IndexedPackageInfo}.
	 * @return true if infos are equal, false otherwise.
	 */
	public boolean matchesInfo(IndexedPackageInfo info)
	{
		if (query instanceof PackageGetQuery)
		{
			// A null info matches any get query; any other query type never matches.
			return info == null ? true : ((PackageGetQuery) query).containsPackage(info);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Check if name is equal to operation name from query.
	 * 
	 * @param apiName
	 *            operation name.
	 * @return true if names are equal, false otherwise.
	 */
	public boolean matchesName(String apiName)
	{
		if (query instanceof PackagePostQuery)
		{
			// A null name matches any post query; any other query type never matches.
			return apiName == null ? true : ((PackagePostQuery) query).getOperationName().equals(apiName);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Check if result response contains any package.
	 * 
	 * @return true if response package map is empty, false otherwise.
	 */
	public boolean isPackageMapEmpty()
	{
		// True when the response holds no packages at all.
		return response.getPackageMap().isEmpty();
	}

	/**
	 * Set communication result response.
	 * 
	 * @param response
	 *            {@link CommunicationResponse}.
	 */
	public void setResponse(CommunicationResponse response)
	{
		this.response = response;
	}

	/**
	 * Set communication status.
	 * 
	 * @param status
	 *            {@link CommunicationStatus}.
	 */
	public void setStatus(CommunicationStatus status)
	{
		this.status = status;
	}

	/**
	 * Set communication exception.
	 * 
	 * @param exception
	 *            {@link Exception}.
	 */
	public void setException(Exception exception)
	{
		this.exception = exception;
	}

	/**
	 * Retrieve response.
	 * 
	 * @return {@link CommunicationResponse}.
	 */
	public CommunicationResponse getResponse()
	{
		return response;
	}

	@Override
	public String toString()
	{
		// query must be non-null here; a missing status prints as "null".
		String queryName = query.toString();
		return "Status: " + status + " | Query: " + queryName;
	}
}
