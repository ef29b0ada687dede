/*
 * Named service contract for a registry of window interceptors: handlers are added, found, checked
 * and removed by window id text, and intercept offers a window intent to them.
 */
package app.window2;

import app.core.NamedService;
import intent.handler.IntentHandler;
import app.protocol.WindowDefinition;

import androidx.fragment.app.FragmentActivity;

import eu.pelravex.base.system.eWindowIntent;

import java.util.List;

public interface WindowInterceptors extends NamedService {
    /**
     * InterceptorList returns this same value as its service name.
     */
    public static final String INTERCEPTOR_ID = "WINDOW_BUILD_INTERCEPTOR";

    boolean addInterceptor(IntentHandler handler);

    List<IntentHandler> findInterceptors(String windowText);

    boolean hasWindow(String windowText);

    boolean intercept(FragmentActivity activity, eWindowIntent windowIntent, WindowDefinition windowDef) throws Exception;

    List<IntentHandler> removeInterceptors(String windowText);
}
