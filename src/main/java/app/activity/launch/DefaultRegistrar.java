/*
 * Registers a result callback under a fresh request key and returns the integer request code for
 * that key. The key comes from the RequestKeyProvider, the code from the RequestCodeRegistry, and
 * the handler is then stored in that registry under the same key.
 */
package app.activity.launch;

import app.activityresult.RequestCodeRegistry;
import app.activityresult.ResultCallback;
import app.codec.RequestKeyProvider;

import org.jetbrains.annotations.NotNull;

public class DefaultRegistrar implements RequestRegistrar {
    @NotNull
    public final RequestCodeRegistry registrar;
    @NotNull
    public final RequestKeyProvider requestCodeProvider;

    @Override
    public int register(@NotNull ResultCallback handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        String requestKey = this.requestCodeProvider.requestCodeKey();
        // The code is looked up before the handler is registered. Both calls use the one key taken
        // above, so the returned code belongs to this handler's registration.
        int requestCode = this.registrar.getRequestCode(requestKey);
        this.registrar.register(requestKey, handler);
        return requestCode;
    }

    public DefaultRegistrar(@NotNull RequestCodeRegistry activityResultRegistrar, @NotNull RequestKeyProvider nextRequestCodeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResultRegistrar, "activityResultRegistrar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextRequestCodeProvider, "nextRequestCodeProvider");
        this.registrar = activityResultRegistrar;
        this.requestCodeProvider = nextRequestCodeProvider;
    }
}
