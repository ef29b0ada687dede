/*
 * Copies banking packages into an object's RepositoryResult-annotated fields, matching each
 * field's declared type against the package map keys.
 */
package app.repository.binding;

import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedField;
import app.repository.query.RepositoryUpdates;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryResult;
import eu.pelravex.model.data.BankingPackage;

import java.util.HashMap;
import java.util.List;

public class RepositoryResultBinder {

    /**
     * The field type is validated by RepositoryUpdates.checkParameterType before lookup. The
     * lookup uses the exact declared class, so a field typed as a supertype of the package gets
     * nothing; when no package matches, the field keeps its current value.
     */
    public static void bindResult(Object target, HashMap<Class, BankingPackage> packages, AnnotatedField<RepositoryResult> field) {
        Class type = field.field.getType();
        RepositoryUpdates.checkParameterType(type);
        BankingPackage bankingPackage = packages.get(type);

        if (bankingPackage != null) {
            // setAccessible allows private fields to be written; an access failure is rethrown
            // with a message naming the package, the field and the target class.
            try {
                field.field.setAccessible(true);
                field.field.set(target, bankingPackage);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(
                        String.format("can't bind package %s to field %s in class %s", bankingPackage, field.field.getName(),
                                target.getClass().getSimpleName()), e);
            }
        }
    }

    public static void bindResults(Object target, HashMap<Class, BankingPackage> packages, String tag) {
        List<AnnotatedField<RepositoryResult>> list = AnnotationScanner.findAnnotatedFields(target.getClass(), RepositoryResult.class);
        for (AnnotatedField<RepositoryResult> af : list) {
            bindResult(target, packages, af);
        }
    }

}
