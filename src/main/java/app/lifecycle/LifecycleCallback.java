package app.lifecycle;

/**
 * One method per lifecycle event; LifecycleEvent.callMethod calls the one matching its event.
 */
public interface LifecycleCallback {

    void onActivityCreated();

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState();

    void onStop();

    void onDestroy();
}
