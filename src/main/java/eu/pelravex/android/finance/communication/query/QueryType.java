package eu.pelravex.android.finance.communication.query;

/**
 * Kind of a query: package GETs or a single POST.
 */
public enum QueryType
{
    GET,
    POST
}
