package app.flow3;

/**
 * Combines LifecycleHolder and DispatcherHolder for environments that provide both a lifecycle scope and a dispatcher.
 */
public interface CombinedHolder extends LifecycleHolder, DispatcherHolder {
}
