/*
 * Constant keys under which services are registered in ServiceRegistry and fetched back from it.
 */
package app.core;

public interface ServiceNames 
{	
  String titleBarService = "TITTLE_BAR_SERVICE";
  String progressManagerService = "PROGRESS_MANAGER_SERVICE";
  String fragmentActivityOptions = "FRAGMENT_ACTIVITY_OPTIONS";  	
  String windowBuildInterceptor = "WINDOW_BUILD_INTERCEPTOR";
  
  String windowResolverService = "WINDOW_RESOLVER_SERVICE";  // used in ConfigAccess
}
