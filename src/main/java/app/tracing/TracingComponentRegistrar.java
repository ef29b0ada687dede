/*
 * Wraps each named Firebase component so that creating its instance runs inside an Android trace
 * section labelled with the component name. processRegistrar returns a new list with wrapped
 * factories and leaves components without a name as they are. runTraced calls the original factory
 * and ends the section in finally, even if creation throws.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import android.os.Trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> components = registrar.getComponents();
        List<Component<?>> res = new ArrayList<>();
        for (final Component<?> component : components) {
            final String name = component.getName();
            // The raw Component cast lets withFactory accept the lambda that returns Object.
            res.add(name != null ? ((Component) component).withFactory(container -> TracingComponentRegistrar.runTraced(name, component, container)) : component);
        }
        return res;
    }

    public static Object runTraced(String name, Component<?> component, ComponentContainer container) {
        Object instance;
        try {
            Trace.beginSection(name);
            // Uses the factory of the original component, captured before wrapping, so the wrapper
            // does not call itself.
            instance = component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }

        return instance;
    }
}
