/*
 * Adapts an OperationFactory that works by string key into a ServiceOperationFactory.
 * createOperation turns the service class into a key with tagGenerator and passes that key, the
 * class and the service call on to the wrapped factory.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.ResultActionHost;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyedServiceOperationFactory<CALL> implements ServiceOperationFactory<CALL> {
    @NotNull
    public final OperationFactory<CALL> operationFactory;
    @NotNull
    public final Function1<Class<?>, String> tagGenerator;

    public KeyedServiceOperationFactory(@NotNull OperationFactory<CALL> operationFactoryByKey, @NotNull Function1<? super Class<?>, String> tagGenerator) {
        Intrinsics.checkNotNullParameter(operationFactoryByKey, "operationFactoryByKey");
        Intrinsics.checkNotNullParameter(tagGenerator, "tagGenerator");
        this.operationFactory = operationFactoryByKey;
        this.tagGenerator = (Function1)tagGenerator;
    }

    @Override
    @NotNull
    public <PARAM, SERVICE, RESULT> ResultActionHost<PARAM, RESULT> createOperation(@NotNull Class<SERVICE> service, @NotNull Function3<? super SERVICE, ? super PARAM, ? super Continuation<? super CALL>, ?> serviceCall) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(serviceCall, "serviceCall");
        // The key is generated anew on each call. For example, a generator returning the simple
        // class name would key UserApi.class as "UserApi", and two services that map to the same
        // string get the same key.
        return this.operationFactory.createOperation(this.tagGenerator.invoke(service), service, serviceCall);
    }

}
