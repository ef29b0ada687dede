/*
 * Process-wide map from service name to NamedService, created on the first getInstance call and
 * replaceable through setInstance. getService returns null for an unregistered name.
 */
package app.core;

import java.util.HashMap;

public class ServiceRegistry extends HashMap<String, NamedService>
{          
	 public final static long VERSION = 1;
	
     public static ServiceRegistry INSTANCE;

     private ServiceRegistry()
     {
            INSTANCE = this;
     }

     public static ServiceRegistry getInstance()
     {
            if (INSTANCE == null)
            {
                   new ServiceRegistry();
            }
            
            return INSTANCE;
     }

	  public static NamedService getService(String aServiceName)
	  { 
	   	  return getInstance().get(aServiceName);
	  }
	  
	  public static void setInstance(ServiceRegistry aInstance)
	  {
           INSTANCE = aInstance;
      }
       
	  
      /**
       * Stores the service in the current INSTANCE under its getServiceName, not necessarily in
       * the map it is called on. A second service with the same name replaces the first.
       */
      public boolean register(NamedService aService)
	  {	
           ServiceRegistry.getInstance().put(aService.getServiceName(), aService);
           
           return true;
	  }
	  
}
