/*
 * Eagerly created singleton that maps each package name to a single update listener. notifyUpdates
 * looks up every incoming package's name, calls the matching listener and skips packages without
 * one. Registering a name again replaces its earlier listener. unregister returns the removed
 * listener, or null if none was registered.
 */
package app.communication4;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import eu.pelravex.model.data.BankingPackage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class PackageUpdateRegistry {
    public Logger logger;
    public HashMap<String, PackageUpdateListener> listeners;
    public static PackageUpdateRegistry instance = new PackageUpdateRegistry();

    private PackageUpdateRegistry() {
        this.logger = LoggerFactory.getLogger("COM");
        this.listeners = new HashMap<String, PackageUpdateListener>();
    }

    public static PackageUpdateRegistry getInstance() {
        return instance;
    }

    public void notifyUpdates(Collection<BankingPackage> packages) {
        Iterator<BankingPackage> iterator = packages.iterator();
        while(iterator.hasNext()) {
            BankingPackage bankingPackage = iterator.next();
            // Packages sharing a name each trigger the same listener, in the collection's
            // iteration order.
            if (this.listeners.containsKey(bankingPackage.getName())) {
                // the message is built but not written to the log
                String.format("Invoking package update listener: %s for package: %s", new Object[]{this.listeners.get(bankingPackage.getName()).getClass().getCanonicalName(), bankingPackage.getName()});
                this.listeners.get(bankingPackage.getName()).onPackageUpdated(bankingPackage);
            }
        }
    }

    public <V extends BankingPackage> void register(String packageName, PackageUpdateListener<V> listener) {
        this.listeners.put(packageName, listener);
    }

    public <V extends BankingPackage> PackageUpdateListener<V> unregister(String packageName) {
        // This cast is unchecked: the caller's V is not verified against the listener's actual
        // type.
        return (PackageUpdateListener<V>)this.listeners.remove(packageName);
    }

    public static interface PackageUpdateListener<V extends BankingPackage> {
        void onPackageUpdated(V pack);
    }
}
