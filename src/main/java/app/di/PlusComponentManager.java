/*
 * Owns the app's one AppModule and the Dagger PlusComponent built from it. The constructor builds
 * the component at once; reset() stops the current component's inactivity monitor and builds a
 * fresh component from the same module, so every singleton is recreated while the Application
 * stays the same.
 */
package app.di;

import android.app.Application;

import app.di.ComponentManager;

import eu.pelravex.mobilebanking.invest.system.config.dependencies.DaggerPlusComponent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

import java.util.ArrayList;
import java.util.List;

public class PlusComponentManager implements ComponentManager {

    public PlusComponent component;
    public final AppModule module;

    public PlusComponentManager(Application application){
        module = new AppModule(application);
        initComponent();
    }

    @Override
    public List<Object> getComponents() {
        // A new list is built on each call, so it holds whichever component is current after the
        // last reset().
        ArrayList<Object> components = new ArrayList<>();
        components.add(component);
        return components;
    }

    @Override
    public void reset() {
        // The old monitor is stopped first so it does not keep running once its component is
        // replaced.
        component.getInactivityMonitor().stop();
        initComponent();
    }

    private void initComponent() {
        DaggerPlusComponent.Builder builder = DaggerPlusComponent.builder();
        builder.appModule(module);
        component =  builder.build();
    }
}
