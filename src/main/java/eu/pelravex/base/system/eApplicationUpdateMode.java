/*
 * Lists the two ways the app is distributed and updated.
 */
package eu.pelravex.base.system;

public enum eApplicationUpdateMode {
	AndroidMarket,
	InHouseDistribution
}
