/*
 * Builds filters so a resolver for QueryTaskErrorAction applies only to certain failures, judged
 * by the exception inside the action's showCommunicationError. There are three kinds of check:
 * HTTP status via HttpStatusFilter, exception type via Class.isInstance, and type anywhere in the
 * cause chain via hasCauseOfType. The bind methods attach a filter to a resolver factory with
 * forCallerWith, while registerForbiddenResolver registers directly on an ActionRegistry. The
 * small static helpers at the end only unbox Function1 results into primitive booleans for the
 * predicate lambdas.
 */
package app.errors2;

import app.action.ActionRegistry;
import app.action.ActionResolver;
import app.events4.Predicate;

import com.dorrebex.android.actions.impl.ActionResolverHolder;
import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QueryTaskErrorFiltersKt
{
    /**
     * registers resolver for current action which is valid if the action has an HTTP 403 status exception
     */
    @NotNull
    public static final ActionResolverHolder<QueryTaskErrorAction, Boolean> bindForbidden (@NotNull ActionResolversFactoryImpl $this$bindForbidden)
    {
        Intrinsics.checkNotNullParameter($this$bindForbidden, "<this>");
        // 403 is HttpURLConnection.HTTP_FORBIDDEN, which CommunicationErrorMapper maps to code
        // 102.
        return bindHttpStatus($this$bindForbidden, 403);
    }

    public static final void registerForbiddenResolver (@NotNull ActionRegistry $this$registerForbiddenResolver, @NotNull ActionResolver<QueryTaskErrorAction, Boolean> resolverCreator)
    {
        Intrinsics.checkNotNullParameter($this$registerForbiddenResolver, "<this>");
        Intrinsics.checkNotNullParameter(resolverCreator, "resolverCreator");
        // Same 403 filter as bindForbidden, but registered straight on the registry together with
        // the given resolver.
        $this$registerForbiddenResolver.registerWithFilter(QueryTaskErrorAction.class, httpStatusFilter(403), (ActionResolver)resolverCreator);
    }

    public static final Predicate<QueryTaskErrorAction> httpStatusFilter (int httpStatus)
    {
        HttpStatusFilter httpStatusFilter = new HttpStatusFilter(httpStatus);
        // Each call makes a fresh HttpStatusFilter. The predicate delegates to it through
        // testHttpStatus, which unboxes its Boolean result.
        return (action) -> {
            return testHttpStatus(httpStatusFilter, action);
        };
    }

    /**
     * registers resolver for current action which is valid if the exception of the action passes the given filter
     */
    @NotNull
    public static final ActionResolverHolder<QueryTaskErrorAction, Boolean> bindFilter (@NotNull ActionResolversFactoryImpl $this$bindFilter, @NotNull Predicate<? super Exception> exceptionFilter)
    {
        Intrinsics.checkNotNullParameter($this$bindFilter, "<this>");
        Intrinsics.checkNotNullParameter(exceptionFilter, "exceptionFilter");
        // The given predicate sees only the exception, not the whole action; testExceptionFilter
        // does the unwrapping.
        ActionResolverHolder b = $this$bindFilter.forCallerWith(QueryTaskErrorAction.class, (action) -> {
            return testExceptionFilter(exceptionFilter, action);
        });
        Intrinsics.checkNotNullExpressionValue(b, "bind(...)");
        return b;
    }

    /**
     * registers resolver for current action which is valid if the action has exception of specified type
     */
    @NotNull
    public static final ActionResolverHolder<QueryTaskErrorAction, Boolean> bindExceptionType (@NotNull ActionResolversFactoryImpl $this$bindExceptionType, @NotNull Class<? extends Exception> exceptionBaseType)
    {
        Intrinsics.checkNotNullParameter($this$bindExceptionType, "<this>");
        Intrinsics.checkNotNullParameter(exceptionBaseType, "exceptionBaseType");
        final class ExceptionTypeFilter extends Lambda<Boolean> implements Function1<Exception, Boolean>
        {
            public ExceptionTypeFilter ()
            {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke (Exception it)
            {
                // Class.isInstance is false for a null exception and true for subclasses. So a
                // base type such as IOException also matches an SSLException.
                return exceptionBaseType.isInstance(it);
            }
        }
        Function1 typeFilter = new ExceptionTypeFilter();
        return bindFilter($this$bindExceptionType, (exception) -> {
            return invokeFilterLambda(typeFilter, exception);
        });
    }

    /**
     * registers resolver for current action which is valid if the action has exception or exception cause of specified type
     */
    @NotNull
    public static final ActionResolverHolder<QueryTaskErrorAction, Boolean> bindExceptionCauseType (@NotNull ActionResolversFactoryImpl $this$bindExceptionCauseType, @NotNull Class<? extends Exception> exceptionCauseBaseType)
    {
        Intrinsics.checkNotNullParameter($this$bindExceptionCauseType, "<this>");
        Intrinsics.checkNotNullParameter(exceptionCauseBaseType, "exceptionCauseBaseType");
        final class CauseTypeFilter extends Lambda<Boolean> implements Function1<Exception, Boolean>
        {
            public CauseTypeFilter ()
            {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke (Exception it)
            {
                // The null guard is needed because hasCauseOfType calls getCause on its argument.
                return it != null && hasCauseOfType(it, exceptionCauseBaseType);
            }
        }
        Function1 causeFilter = new CauseTypeFilter();
        return bindFilter($this$bindExceptionCauseType, (exception) -> {
            return invokeCauseLambda(causeFilter, exception);
        });
    }

    @NotNull
    public static final ActionResolverHolder<QueryTaskErrorAction, Boolean> bindHttpStatus (@NotNull ActionResolversFactoryImpl $this$bindHttpStatus, int httpStatus)
    {
        Intrinsics.checkNotNullParameter($this$bindHttpStatus, "<this>");
        // forCallerWith attaches the status predicate to this factory's resolver for
        // QueryTaskErrorAction. The holder is returned for further binding.
        ActionResolverHolder b = $this$bindHttpStatus.forCallerWith(QueryTaskErrorAction.class, httpStatusFilter(httpStatus));
        Intrinsics.checkNotNullExpressionValue(b, "bind(...)");
        return b;
    }

    @NotNull
    public static final Function1<QueryTaskErrorAction, Boolean> httpStatusLambda (int httpStatus)
    {
        // Same check as httpStatusFilter, returned as a Function1 instead of a Predicate.
        return (Function1)(new HttpStatusFilter(httpStatus));
    }

    /**
     * Checks whether the throwable or one of its causes is an instance of the given type.
     */
    public static final boolean hasCauseOfType (Throwable t, Class<? extends Exception> exceptionBaseType)
    {
        // Recurses down getCause until a type matches or the cause is null. For example, a
        // RuntimeException wrapping an SSLException matches SSLException on the second step.
        return exceptionBaseType.isInstance(t) || (t.getCause() != null && hasCauseOfType(t.getCause(), exceptionBaseType));
    }

    public static final boolean testHttpStatus (Function1 filter, QueryTaskErrorAction action)
    {
        // The filter returns a Boolean; the cast and unboxing turn it into the primitive the
        // predicate needs.
        return ((Boolean)filter.invoke(action)).booleanValue();
    }

    public static final boolean invokeFilterLambda (Function1 filter, Object exception)
    {
        return ((Boolean)filter.invoke(exception)).booleanValue();
    }

    public static final boolean testExceptionFilter (Predicate $exceptionFilter, QueryTaskErrorAction action)
    {
        // Unwraps the action to the exception of its showCommunicationError before testing.
        return $exceptionFilter.test(action.showCommunicationError.getException());
    }

    public static final boolean invokeCauseLambda (Function1 filter, Object exception)
    {
        // Same unboxing as invokeFilterLambda, used for the cause-type filter.
        return ((Boolean)filter.invoke(exception)).booleanValue();
    }

}
