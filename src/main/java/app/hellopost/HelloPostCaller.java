/*
 * Request object for the HELLO post, resolved to HelloPostAction through its DefaultResolver
 * annotation; it carries an optional push id and the action to run after an OK response.
 */
package app.hellopost;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DefaultResolver(HelloPostAction.class)
public final class HelloPostCaller implements Action2<Boolean> {
    @Nullable
    public final String pushId;
    @NotNull
    public final Action2<Object> defaultOkCaller;

    /**
     * A null push id is allowed and is later sent as empty, while a null defaultOkCaller makes
     * checkNotNullParameter throw.
     */
    public HelloPostCaller(@Nullable String str, @NotNull Action2<Object> action2) {
        Intrinsics.checkNotNullParameter(action2, "defaultOkCaller");
        this.pushId = str;
        this.defaultOkCaller = action2;
    }

    @NotNull
    public final Action2<Object> getDefaultOkCaller() {
        return this.defaultOkCaller;
    }

    @Nullable
    public final String getPushId() {
        return this.pushId;
    }
}
