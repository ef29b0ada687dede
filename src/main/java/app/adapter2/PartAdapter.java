/*
 * Bundles margins, change listeners and view holder provision into one part-adapter type.
 */
package app.adapter2;

public interface PartAdapter extends ItemPartAdapter, PartListenerRegistry, ViewHolderProvider {
}
