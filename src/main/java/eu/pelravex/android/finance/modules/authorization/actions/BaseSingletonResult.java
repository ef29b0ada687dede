/*
 * Shared parent of the fixed result singletons, always passing null extras.
 */
package eu.pelravex.android.finance.modules.authorization.actions;

import org.jetbrains.annotations.NotNull;

class BaseSingletonResult extends AuthorizeResult {
    public BaseSingletonResult(@NotNull AuthorizeResult.Status status) {
        super(status, null);
    }
}
