package eu.pelravex.android.finance.communication;

/**
 * Where the answers to a query come from: the bank server, the bundled demo or offline XML
 * assets, or the package cache.
 */
public enum CommunicationType
{
    SERVER,
    XML_DEMO,
    XML_OFFLINE,
    OFFLINE_CACHE
}
