/*
 * Ordered registry of IntentHandler interceptors matched by the window id each one accepts,
 * exposed as the WINDOW_BUILD_INTERCEPTOR service. Handlers keep insertion order, and every lookup
 * scans the whole list calling accepts. intercept turns the intent's numeric window id into text,
 * collects the matching handlers and tries them newest first.
 */
package app.window2;

import intent.handler.IntentHandler;
import app.protocol.WindowDefinition;

import androidx.fragment.app.FragmentActivity;

import eu.pelravex.base.system.eWindowIntent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class InterceptorList extends LinkedList<IntentHandler> implements WindowInterceptors {
    public static final long serialVersionUID = 1;

    @Override
    public boolean hasWindow(String aWindowId) {
        Iterator it = iterator();
        while (it.hasNext()) {
            // True as soon as any handler accepts the id; an empty list gives false.
            if (((IntentHandler) it.next()).accepts(aWindowId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean addInterceptor(IntentHandler anInterceptor) {
        return super.add(anInterceptor);
    }

    @Override
    public List<IntentHandler> removeInterceptors(String aWindowId) {
        List<IntentHandler> interceptors = new ArrayList<>();
        Iterator it = iterator();
        while (it.hasNext()) {
            IntentHandler interceptor = (IntentHandler) it.next();
            if (interceptor.accepts(aWindowId)) {
                interceptors.add(interceptor);
            }
        }
        // Matches are collected first and removed afterwards, so the list is not changed during
        // iteration; removeAll drops every copy of a handler that was added twice.
        super.removeAll(interceptors);
        return interceptors;
    }

    @Override
    public List<IntentHandler> findInterceptors(String aWindowId) {
        List<IntentHandler> interceptors = new ArrayList<>();
        Iterator it = iterator();
        while (it.hasNext()) {
            IntentHandler interceptor = (IntentHandler) it.next();
            if (interceptor.accepts(aWindowId)) {
                interceptors.add(interceptor);
            }
        }
        return interceptors;
    }

    @Override
    public String getServiceName() {
        return "WINDOW_BUILD_INTERCEPTOR";
    }

    @Override
    public boolean intercept(FragmentActivity aActivity, eWindowIntent aIntent, WindowDefinition aWD) throws Exception {
        // Example: window id 42 becomes "42"; with matches [A, B, C], C is tried first, then B,
        // then A, and the loop stops at the first launch returning true, while no match gives
        // false.
        List<IntentHandler> interceptors = findInterceptors(Integer.toString(aIntent.getWindowId()));
        boolean result = false;
        // Latest registered interceptors first; stop at the first one that handles the intent.
        for (int index = interceptors.size() - 1; index >= 0 && !(result = interceptors.get(index).launch(aActivity, aIntent, aWD)); index--) {
        }
        return result;
    }
}
