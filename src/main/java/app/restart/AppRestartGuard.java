package app.restart;

import eu.pelravex.android.finance.modules.splash.DestroyObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Add to Activitys which should restart app.
 */
public interface AppRestartGuard {

    final class ObserverHolder {
        public static final ObserverHolder INSTANCE = new ObserverHolder();

        private ObserverHolder() {
            // no-op
        }

        /**
         * Unregisters a pending observer from its activity, then drops the shared static
         * observer and activity reference.
         */
        public final void clearObserver() throws InterruptedException {
            DestroyObserver observer = RestartHelper.getDestroyObserver();
            if (observer != null) {
                observer.unregister();
            }

            RestartHelper.setDestroyObserver(null);
            RestartHelper.setActivityRef(null);
        }
    }

    /**
     * One shared holder for every implementing activity.
     */
    @NotNull
    AppRestartGuard.ObserverHolder holder = AppRestartGuard.ObserverHolder.INSTANCE;
}
