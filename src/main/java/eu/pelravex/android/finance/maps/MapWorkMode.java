package eu.pelravex.android.finance.maps;

/**
 * What the map shows: the bank's objects, or a route to one of them.
 */
public enum MapWorkMode {
	MAP_OBJECTS,
	ROUTE
}
