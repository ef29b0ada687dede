/*
 * Map configuration whose nearest-object list uses sliding-drawer mode, with false as the second
 * flag; each getListConfig call builds a new NearestObjectListConfig.
 */
package app.listconfig;

import eu.pelravex.mobilebanking.system.configuration.map.MapConfig;
import eu.pelravex.mobilebanking.system.configuration.map.NearestObjectListConfig;

public class SlidingDrawerListConfig extends MapConfig
{
	@Override
	public NearestObjectListConfig getListConfig()
	{
		return new NearestObjectListConfig(NearestObjectListConfig.NearestObjectListMode.SLIDING_DRAWER, false);
	}

}
