/*
 * At container startup, registers RequestContextListener on the servlet context. The set of
 * classes passed in is not used.
 */
package app.web;

import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public class RequestListenerInitializer implements ServletContainerInitializer {

	@Override
	public void onStartup(Set<Class<?>> c, ServletContext ctx) throws ServletException {
		ctx.addListener(RequestContextListener.class);
	}
}
