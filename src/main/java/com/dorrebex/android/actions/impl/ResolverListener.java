/*
 * Notified each time a ResolverBinding is published on an ActionResolverHolder.
 */
package com.dorrebex.android.actions.impl;

public interface ResolverListener {
    void onResolverChanged(ActionResolverHolder holder, ActionResolverHolder.ResolverBinding binding);
}
