package app.adapters;

/**
 * Marks an adapter whose rows come from a data list it holds. Implementers such as ViewsAdapter
 * get their item access from their other interfaces; nothing is called through this type.
 */
public interface DataAdapter {
}
