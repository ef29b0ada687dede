package app.tracing;

import a.ie.c;
import a.ie.d;
import a.ie.i;

import android.os.Trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Names are checked here; each one with a name gets a factory that goes through runTraced.
 */
public class TracingComponentRegistrar implements i {

    @Override
    public List<c<?>> a(ComponentRegistrar registrar) {
        List<c<?>> components = registrar.getComponents();
        List<c<?>> res = new ArrayList<>();
        for (final c<?> component : components) {
            final String name = component.a_5;
            // A component with a null name is added unchanged and is not traced.
            res.add(name != null ? component.z(container -> TracingComponentRegistrar.runTraced(name, component, container)) : component);
        }
        return res;
    }

    public static Object runTraced(String name, c<?> component, d container) {
        Object instance;
        try {
            Trace.beginSection(name);
            instance = component.f.a(container);
        } finally {
            Trace.endSection();
        }

        return instance;
    }
}
