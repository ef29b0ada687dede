/*
 * Static access to configuration through ServiceRegistry. getConfigByClass builds an instance of
 * the class with its no-argument constructor only to read its key, then looks that key up in the
 * ConfigRegistry registered as "APP_CONFIG_SERVICE". getNamedConfig looks up by name, and its
 * class argument only fixes the cast type.
 */
package app.core;

import app.config5.ConfigRegistry;
import app.monitor.WindowResolverService;
import app.util3.ErrorLogger;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class ConfigAccess
{
	public static <V extends ConfigBase> V getConfigByClass(Class<V> aConfigClass)
	{
		ConfigBase c;
		
		try
		{
			c = aConfigClass.newInstance();
		}
		catch(Exception ex)
		{
			ErrorLogger.log(ex);
			c = null;
		}
		
		return (V)ConfigAccess.getConfigByName(c.getKey());
	}
	
	
	public static ConfigBase getConfigByName(Object aConfigName)
	{
		return ConfigAccess.getAppConfigService().getConfig(aConfigName);
	}
	
	public static <V extends ConfigBase> V getNamedConfig(String name, Class<V> aConfigClass)
	{
		return (V) ConfigAccess.getConfigByName(name);		
	}
	
	public static ConfigRegistry getAppConfigService()
	{
		return (ConfigRegistry) ServiceRegistry.getService("APP_CONFIG_SERVICE");
	}
	public static WindowResolverService getWindowResolver()
	{
		return (WindowResolverService) ServiceRegistry.getService(ServiceNames.windowResolverService);
	}
	
}
