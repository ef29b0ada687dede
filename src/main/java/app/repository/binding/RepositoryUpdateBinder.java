/*
 * Wires a RepositoryUpdate-annotated method on a target to a communication task's results.
 * registerUpdateHandler picks the single method for a tag and adds a result callback, so each
 * PackageMap the task reports runs invokeUpdateMethod; invokeUpdate makes the same call at once.
 * invokeUpdateMethod builds a class-to-object map from the task's packages plus the PackageMap
 * itself. It matches the method's parameters against that map by exact type and invokes the method
 * reflectively, turning reflection failures into IllegalStateException.
 */
package app.repository.binding;

import app.communication3.CommunicationTask;
import app.communication3.CommunicationTaskView;
import app.query.builder.QueryElements;
import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedMethod;
import app.repository.query.RepositoryUpdates;

import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.model.data.BankingPackage;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepositoryUpdateBinder {

    /**
     * Formatted with the method name, the target's class simple name and the package map's class
     * simple name, in that order.
     */
    public static final String ERROR_INVOKE_MESSAGE
            = "Error invoking method %s from class with params %s, Your method should have only one parameter wit type %s";

    public static void invokeUpdate(CommunicationTask<PackageMap, QueryElements, ?> task, PackageMap packageMap,
            AnnotatedMethod<RepositoryUpdate> annotated, Object target) {
        invokeUpdateMethod(task, packageMap, annotated, target);
    }

    public static void registerUpdateHandler(final Object target, final CommunicationTask<PackageMap, QueryElements, ?> task,
            final String tag) {
        List<AnnotatedMethod<RepositoryUpdate>> list = RepositoryUpdates.findAnnotationsByTag(tag,
                AnnotationScanner.findAnnotatedMethods(target.getClass(), RepositoryUpdate.class));
        // More than one matching method per tag is rejected; none means no callback is added, so
        // the loop below handles exactly one method.
        if (list.size() > 1) {
            throw new IllegalStateException("You can have only one Method annotated with RepositoryUpdate per TAG");
        }
        if (list.isEmpty()) {
            return;
        }
        for (AnnotatedMethod<RepositoryUpdate> annotated : list) {
            invokeUpdateLater(target, task, annotated);
        }
    }

    /**
     * Only widens the value type so the PackageMap entry can be added alongside the packages.
     */
    public static HashMap<Class, Object> toObjectMap(HashMap<Class, BankingPackage> packages) {
        HashMap<Class, Object> objects = new HashMap<Class, Object>();
        for (Map.Entry<Class, BankingPackage> entry : packages.entrySet()) {
            objects.put(entry.getKey(), entry.getValue());
        }
        return objects;
    }

    /**
     * Parameters are matched by exact class key; an unmatched one is left null rather than
     * failing. Example: types [PackageMap, X] with a map lacking X give [packageMap, null].
     */
    public static Object[] resolveArguments(Class<?>[] types, HashMap<Class, Object> objects) {
        Object[] arguments = new Object[types.length];
        Object entry;

        for (int index = 0; index < types.length; index++) {
            entry = objects.get(types[index]);
            if (entry != null) {
                arguments[index] = entry;
            }
        }
        return arguments;
    }

    public static HashMap<Class, Object> buildArgumentMap(CommunicationTask<PackageMap, QueryElements, ?> task, PackageMap packageMap) {
        // Packages come from RepositoryUpdates.buildPackageMap; the PackageMap is then put under
        // its own class, so a PackageMap parameter receives the map passed in.
        HashMap<Class, Object> packages = toObjectMap(RepositoryUpdates.buildPackageMap(task, packageMap, false));
        packages.put(PackageMap.class, packageMap);
        return packages;
    }

    public static void invokeUpdateMethod(CommunicationTask<PackageMap, QueryElements, ?> task, PackageMap packageMap,
            AnnotatedMethod<RepositoryUpdate> annotated, Object target) {
        try {
            Class[] types = annotated.method.getParameterTypes();
            // Parameter types are validated first, then setAccessible lets non-public methods be
            // called; exceptions thrown by the method arrive as InvocationTargetException and are
            // rethrown as IllegalStateException by throwUpdateError.
            RepositoryUpdates.checkParameterTypes(types);
            Object[] arguments = resolveArguments(types, buildArgumentMap(task, packageMap));

            annotated.method.setAccessible(true);
            annotated.method.invoke(target, arguments);
        } catch (InvocationTargetException someThing) {
            throwUpdateError(packageMap, annotated, target, someThing);
        } catch (IllegalAccessException someThing) {
            throwUpdateError(packageMap, annotated, target, someThing);
        }
    }

    public static void invokeUpdateLater(final Object target, final CommunicationTask<PackageMap, QueryElements, ?> task,
            final AnnotatedMethod<RepositoryUpdate> annotated) {
        // The callback holds the task and target and runs invokeUpdateMethod with each result the
        // task reports to it.
        task.addResultCallback(new CommunicationTaskView.ResultCallback<PackageMap>() {
            @Override
            public void onResultChanged(PackageMap result) {
                invokeUpdateMethod(task, result, annotated, target);
            }
        });
    }

    public static void throwUpdateError(PackageMap packageMap, AnnotatedMethod<RepositoryUpdate> annotated, Object target,
            Exception someThing) {
        // Only the class name of the package map goes into the message, not its contents; the
        // original exception is kept as the cause.
        String packageMapToString = packageMap.getClass().getSimpleName();
        throw new IllegalStateException(String.format(ERROR_INVOKE_MESSAGE, annotated.method.getName(), target.getClass().getSimpleName(),
                packageMapToString), someThing);
    }

}
