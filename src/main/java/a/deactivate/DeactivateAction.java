package a.deactivate;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(DeactivateActionResolver.class)
public final class DeactivateAction implements Action2<Void> {
    public final boolean deactivateDirectly;

    public DeactivateAction(boolean deactivateDirectly) {
        this.deactivateDirectly = deactivateDirectly;
    }

    /**
     * If bit 0 of i is set, deactivateDirectly is ignored and false is used. So i = 1 gives false,
     * and i = 0 keeps deactivateDirectly.
     */
    public DeactivateAction(boolean deactivateDirectly, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : deactivateDirectly);
    }

    public final boolean isDeactivateDirectly() {
        return this.deactivateDirectly;
    }

    /**
     * Same as DeactivateAction(false), so a confirmation is asked when no receipts exist.
     */
    public DeactivateAction() {
        this(false, 1, null);
    }
}
