/*
 * Connects a RepositoryError-annotated method on an object to a query's error path.
 * registerErrorHandler picks the single method matching a tag and installs a callback on the
 * query. On error, the callback cancels the query and calls invokeErrorHandler, which fills the
 * method's parameters by type and invokes it reflectively.
 */
package app.repository.binding;

import app.communication.manager.QueryRequest;
import app.communication3.CommunicationTaskView;
import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedMethod;
import app.repository.query.RepositoryUpdates;
import app.repository.query.TargetedPackageMapQuery;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryError;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class RepositoryErrorBinder {


    /**
     * Calls the handler directly, without cancelling any query.
     */
    public static void handleError(QueryRequest queryRequest, Exception error, AnnotatedMethod<RepositoryError> handler, Object object) {
        invokeErrorHandler(queryRequest, error, handler, object);
    }

    public static void registerErrorHandler(final Object object, final TargetedPackageMapQuery query, final String tag) {
        List<AnnotatedMethod<RepositoryError>> list = RepositoryUpdates.findAnnotationsByTag(tag, AnnotationScanner.findAnnotatedMethods(object.getClass(), RepositoryError.class));
        // More than one matching method for a tag is rejected; with none, the query's error
        // handler is left as it was.
        if (list.size() > 1) {
            throw new IllegalStateException("You can have only one Method annotated with RepositoryError per TAG");
        }
        if (list.isEmpty()) {
            return;
        }
        final AnnotatedMethod<RepositoryError> handler = list.get(0);
        query.setErrorHandler(new CommunicationTaskView.ErrorCallback() {
            @Override
            public void onError(QueryRequest queryRequest, Exception error) {
                // The task is cancelled (its thread policy released) before the handler runs, as
                // the default handler does, so this holds even if the handler throws.
                query.cancel();
                invokeErrorHandler(queryRequest, error, handler, object);
            }
        });
    }

    public static void invokeErrorHandler(QueryRequest queryRequest, Exception error, AnnotatedMethod<RepositoryError> handler, Object object) {
        Class[] types = handler.method.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int index = 0; index < types.length; index++) {
            Class type = types[index];
            // Each parameter is filled by assignability, checked for QueryRequest first: an Object
            // parameter receives the request, a Throwable one the error. Example: (Exception e,
            // QueryRequest q) gets [error, queryRequest]; any other type throws before invoking.
            if (type.isAssignableFrom(QueryRequest.class)) {
                arguments[index] = queryRequest;
            } else if (type.isAssignableFrom(Exception.class)) {
                arguments[index] = error;
            } else {
                throw new IllegalStateException(
                        "Method annotated with RepositoryError can only have parameters of QueryTask and Exception");
            }
        }
        // No setAccessible call is made, so the handler must be accessible from this class;
        // reflection failures and exceptions thrown by the handler both surface as
        // IllegalStateException.
        try {
            handler.method.invoke(object, arguments);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

}
