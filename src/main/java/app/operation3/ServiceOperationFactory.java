/*
 * Builds a ResultActionHost from a service class and a service call that takes the service, a
 * parameter and a Continuation. KeyedServiceOperationFactory implements it.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.ResultActionHost;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public interface ServiceOperationFactory<CALL> {
    @NotNull
    <PARAM, SERVICE, RESULT> ResultActionHost<PARAM, RESULT> createOperation(@NotNull Class<SERVICE> service, @NotNull Function3<? super SERVICE, ? super PARAM, ? super Continuation<? super CALL>, ?> serviceCall);
}
