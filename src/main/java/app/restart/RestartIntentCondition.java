package app.restart;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Default extra restart condition. It always answers false, so only the intent's own restart check
 * decides.
 */
public final class RestartIntentCondition extends o0 implements l {

    public static final RestartIntentCondition INSTANCE = new RestartIntentCondition();

    public RestartIntentCondition() {
        super(1);
    }

    @Override
    public Object C(Object o) {
        // Both paths yield FALSE whatever intent is passed.
        isRestartIntent((Intent) o);
        return Boolean.FALSE;
    }

    @NotNull
    public final Boolean isRestartIntent(@NotNull Intent it) {
        m0.p(it, "it");
        return Boolean.FALSE;
    }
}
