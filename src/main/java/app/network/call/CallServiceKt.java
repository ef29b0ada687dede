/*
 * Declares callService, a generic helper over an OperationFactory of calls that takes a string key
 * and a suspending service call and returns an ActionHandler. Outside an inlined call site, its
 * body throws right after the null checks, before any argument is used.
 */
package app.network.call;

import retrofit2.Call;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.operation3.OperationFactory;

import com.dorrebex.android.restcommunication.ActionHandler;

public final class CallServiceKt {

    public static final <PARAM, SERVICE, RESULT> ActionHandler<PARAM, RESULT> callService(OperationFactory<Call<? extends Object>> $this$callService, String key, Function3<? super SERVICE, ? super PARAM, ? super Continuation<? super Call<?>>, ? extends Object> serviceCall) {
        Intrinsics.checkNotNullParameter($this$callService, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serviceCall, "serviceCall");

        // Reified type parameter: this body only works when inlined.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
