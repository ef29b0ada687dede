/*
 * Exposes the ApplicationActionProvider held by an implementing object.
 */
package app.action8;

import org.jetbrains.annotations.NotNull;

public interface ActionProviderHolder {
    @NotNull
    ApplicationActionProvider getApplicationActionProvider();
}
