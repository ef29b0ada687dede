/*
 * A no-argument function that holds a SimpleActivity; invoking it only dereferences the activity,
 * which throws NullPointerException if it is null, and then returns null.
 */
package app.window;

import eu.pelravex.android.finance.base.window.SimpleActivity;

public final class ActivityHolder implements kotlin.jvm.functions.Function0 {
    public final SimpleActivity activity;

    public ActivityHolder(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getClass();
        return null;
    }
}
