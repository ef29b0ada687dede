/*
 * Declares a createOperation extension on OperationFactory that takes only a key and a service
 * call, leaving the service class to a reified type parameter. When called from Java, it checks
 * its arguments and then throws.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.ActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OperationFactoryKt {
    
    public static final <PARAM, SERVICE, RESULT, CALL> ActionHandler<PARAM, RESULT> createOperation(OperationFactory<CALL> $this$createOperation, String key, Function3<? super SERVICE, ? super PARAM, ? super Continuation<? super CALL>, ?> serviceCall) {
        Intrinsics.checkNotNullParameter($this$createOperation, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serviceCall, "serviceCall");
        // Stub of a reified inline function; it always throws when called directly.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
    
}
