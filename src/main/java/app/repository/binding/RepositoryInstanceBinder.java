/*
 * Injects a new TargetedPackageMapQuery, built from the holder's manager, the annotation tag and
 * the target, into each RepositoryInstance-annotated field of an object. When the object is
 * Subscribable, a destroy listener also removes that query from the manager's result handler.
 */
package app.repository.binding;

import app.fragments2.Subscribable;
import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedField;
import app.repository.query.TargetedPackageMapQuery;
import app.window.ManagerHolder;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;

import java.lang.reflect.Field;
import java.util.List;

public class RepositoryInstanceBinder {

    public static void bindInstances(Object target, ManagerHolder instanceHolder) {
        List<AnnotatedField<RepositoryInstance>> list = AnnotationScanner.findAnnotatedFields(target.getClass(), RepositoryInstance.class);
        for (AnnotatedField<RepositoryInstance> af : list) {
            bindInstance(target, instanceHolder, af);
        }
    }

    public static void bindInstance(Object target, final ManagerHolder instanceHolder, AnnotatedField<RepositoryInstance> afield) {
        RepositoryInstance instance = afield.annotation;
        String tag = instance.tag();
        // Each annotated field gets its own query, even when several share a tag.
        final TargetedPackageMapQuery query = new TargetedPackageMapQuery(instanceHolder.getManager(), tag, target);
        Field field = afield.field;
        // Lets private fields be written; an access failure is rethrown as IllegalStateException.
        field.setAccessible(true);
        try {
            field.set(target, query);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Targets that are not Subscribable get no destroy listener, so nothing here removes their
        // queries.
        Subscribable subscriptedInstance = Subscribable.class.isInstance(target) ? (Subscribable) target : null;
        if (subscriptedInstance != null) {
            // the query is dropped from the repository once the target is destroyed
            subscriptedInstance.addDestroyListener(new Subscribable.DestroyListener() {
                @Override
                public void onDestroyed(Object subscriptable) {
                    instanceHolder.getManager().getResultHandler().remove(query);
                }
            });
        }
    }

}
