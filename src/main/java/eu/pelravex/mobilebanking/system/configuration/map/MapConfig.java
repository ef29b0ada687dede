package eu.pelravex.mobilebanking.system.configuration.map;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Map configuration; every map configuration is registered under this one key, so a subclass
 * registered later replaces it.
 */
public class MapConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.map.MapConfig";

	public MapConfig() {
		super(configName);
	}

	/**
	 * By default no nearest-object list is shown.
	 */
	public NearestObjectListConfig getListConfig() {
		return new NearestObjectListConfig(NearestObjectListConfig.NearestObjectListMode.NONE, false);
	}
}
