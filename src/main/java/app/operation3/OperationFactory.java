/*
 * Builds an ActionHandler from a string key, a service class and a service call. The call takes
 * the service, a parameter and a Continuation, which is the form Kotlin suspend functions take.
 */
package app.operation3;

import com.dorrebex.android.restcommunication.ActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public interface OperationFactory<CALL> {
  @NotNull
  <PARAM, SERVICE, RESULT> ActionHandler<PARAM, RESULT> createOperation(@NotNull String key, @NotNull Class<SERVICE> service, @NotNull Function3<? super SERVICE, ? super PARAM, ? super Continuation<? super CALL>, ?> serviceCall);
}
