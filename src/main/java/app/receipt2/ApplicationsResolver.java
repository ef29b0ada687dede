/*
 * Request object for the applications screen: a non-null DynamicAction plus an int flags value,
 * which ApplicationsAction reads when it builds its intent. of and fromAction create instances
 * through the synthetic constructor with mask 2, so flags end up 0. A static, replaceable
 * DynamicActionFactory can be reached directly or through Companion. It starts as an
 * ActionResolverProvider, which itself calls fromAction.
 */
package app.receipt2;

import kotlin.jvm.internal.Intrinsics;
import app.action6.DynamicActionFactory;
import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(ApplicationsAction.class)
public final class ApplicationsResolver implements Action2<Void> {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * All callers share this one field, and both setters can replace it; a replacement changes
     * what every later reader of the factory gets.
     */
    @NotNull
    public static DynamicActionFactory<ApplicationsResolver> actionResolverFactory = new ActionResolverProvider(0);
    public final int flags;
    @NotNull
    public final DynamicAction param;

    public ApplicationsResolver(@NotNull DynamicAction param, int flags) {
        Intrinsics.checkNotNullParameter(param, "param");
        this.param = param;
        this.flags = flags;
    }

    // Bit 2 of the mask means that the default flags value is used.
    public /* synthetic */ ApplicationsResolver(DynamicAction dynamicAction, int flags, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 2 with flags 5 gives flags 0, and mask 0 with flags 5 keeps 5. Other bits
        // of the mask have no effect.
        this(dynamicAction, (mask & 2) != 0 ? 0 : flags);
    }

    public static final DynamicActionFactory<ApplicationsResolver> getActionResolverFactory() {
        return actionResolverFactory;
    }

    public static final void setActionResolverFactory(DynamicActionFactory<ApplicationsResolver> dynamicActionFactory) {
        actionResolverFactory = dynamicActionFactory;
    }

    public final int getFlags() {
        return this.flags;
    }

    @NotNull
    public final DynamicAction getParam() {
        return this.param;
    }

    public static final ApplicationsResolver of(DynamicAction action) {
        // A null action fails here, before the constructor's own parameter check is reached.
        Intrinsics.checkNotNull(action);
        return new ApplicationsResolver(action, 0, 2, null);
    }

    public static ApplicationsResolver fromAction(DynamicAction action) {
        return of(action);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final DynamicActionFactory<ApplicationsResolver> getActionResolverFactory() {
            return ApplicationsResolver.getActionResolverFactory();
        }

        public final void setActionResolverFactory(@NotNull DynamicActionFactory<ApplicationsResolver> dynamicActionFactory) {
            // Rejects null before storing, so a factory set through Companion is never null.
            Intrinsics.checkNotNullParameter(dynamicActionFactory, "<set-?>");
            ApplicationsResolver.setActionResolverFactory(dynamicActionFactory);
        }
    }
}
