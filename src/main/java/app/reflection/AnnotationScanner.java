/*
 * Collects by reflection the fields and methods that carry one annotation type, on a class and its
 * superclasses up to but not including Object. The result is memoised in a two-level static map
 * keyed by class, then by annotation type. scan does the work under the class lock, while the
 * find, get and scan variants only pick the field or method list out of its Target. findAnnotation
 * instead walks the class chain for a class-level annotation and is not cached.
 */
package app.reflection;

import android.util.Pair;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finds the fields and methods of a class that carry a given annotation. The class and all its
 * superclasses are scanned, the class itself first, members in declaration order. Results are
 * cached per class and annotation type.
 */
public final class AnnotationScanner {

    /**
     * The outer key is the scanned class and the inner key the annotation type; entries are never
     * removed, and only the synchronized scan reads or writes the map.
     */
    private static final Map<Class<?>, Map<Class<?>, Target<?>>> CACHE = new HashMap<Class<?>, Map<Class<?>, Target<?>>>();

    private AnnotationScanner() {
    }

    /**
     * A field with its annotation; first is the field and second the annotation.
     */
    public static class AnnotatedField<A extends Annotation> extends Pair<Field, A> {
        /**
         * Duplicates Pair's first and second under typed names.
         */
        public final Field field;
        public final A annotation;

        public AnnotatedField(Field field, A annotation) {
            super(field, annotation);
            this.field = field;
            this.annotation = annotation;
        }
    }

    /**
     * A method with its annotation; first is the method and second the annotation.
     */
    public static class AnnotatedMethod<A extends Annotation> extends Pair<Method, A> {
        public final Method method;
        public final A annotation;

        public AnnotatedMethod(Method method, A annotation) {
            super(method, annotation);
            this.method = method;
            this.annotation = annotation;
        }
    }

    public static class AnnotatedFields<A extends Annotation> implements Iterable<AnnotatedField<A>> {
        public final List<AnnotatedField<A>> fields;

        public AnnotatedFields(List<AnnotatedField<A>> fields) {
            this.fields = fields;
        }

        @Override
        public Iterator<AnnotatedField<A>> iterator() {
            return fields.iterator();
        }
    }

    public static class AnnotatedMethods<A extends Annotation> implements Iterable<AnnotatedMethod<A>> {
        public final List<AnnotatedMethod<A>> methods;

        public AnnotatedMethods(List<AnnotatedMethod<A>> methods) {
            this.methods = methods;
        }

        @Override
        public Iterator<AnnotatedMethod<A>> iterator() {
            return methods.iterator();
        }
    }

    /**
     * Result of one scan: the annotated fields (iterated directly) and the annotated methods.
     */
    public static class Target<A extends Annotation> extends AnnotatedFields<A> {
        /**
         * This is the same list as the inherited fields, kept under a second name; scan builds
         * both lists unmodifiable.
         */
        public final List<AnnotatedField<A>> annotatedFields;
        public final List<AnnotatedMethod<A>> annotatedMethods;

        public Target(List<AnnotatedField<A>> annotatedFields, List<AnnotatedMethod<A>> annotatedMethods) {
            super(annotatedFields);
            this.annotatedFields = annotatedFields;
            this.annotatedMethods = annotatedMethods;
        }
    }

    /**
     * The unchecked cast holds because an entry is only ever put under the same annotationType its
     * Target was built with.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <A extends Annotation> Target<A> scan(Class<?> type, Class<A> annotationType) {
        // The whole lookup and fill happens under the class lock, so two threads cannot modify the
        // plain HashMaps at the same time.
        Map<Class<?>, Target<?>> byAnnotation = CACHE.get(type);
        if (byAnnotation == null) {
            byAnnotation = new HashMap<Class<?>, Target<?>>();
            CACHE.put(type, byAnnotation);
        }
        Target<A> target = (Target<A>) byAnnotation.get(annotationType);
        if (target == null) {
            List<AnnotatedField<A>> fields = new ArrayList<AnnotatedField<A>>();
            List<AnnotatedMethod<A>> methods = new ArrayList<AnnotatedMethod<A>>();
            // Walks up through getSuperclass, stopping at Object or at null (as for interfaces and
            // primitives); for C extends B, C's members come before B's.
            for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
                // getDeclaredFields includes private fields but not inherited ones, which the
                // outer loop covers; a field hidden in a subclass is listed once per declaring
                // class.
                for (Field field : current.getDeclaredFields()) {
                    A annotation = field.getAnnotation(annotationType);
                    if (annotation != null) {
                        fields.add(new AnnotatedField<A>(field, annotation));
                    }
                }
                // Method.getAnnotation does not look at overridden methods, so a method annotated
                // in both classes appears twice, subclass first.
                for (Method method : current.getDeclaredMethods()) {
                    A annotation = method.getAnnotation(annotationType);
                    if (annotation != null) {
                        methods.add(new AnnotatedMethod<A>(method, annotation));
                    }
                }
            }
            // The lists are made unmodifiable before caching because every later caller gets this
            // same Target.
            target = new Target<A>(Collections.unmodifiableList(fields), Collections.unmodifiableList(methods));
            byAnnotation.put(annotationType, target);
        }
        return target;
    }

    public static <A extends Annotation> List<AnnotatedField<A>> findAnnotatedFields(Class<?> type, Class<A> annotationType) {
        return scan(type, annotationType).annotatedFields;
    }

    public static <A extends Annotation> List<AnnotatedField<A>> getAnnotatedFields(Class<?> type, Class<A> annotationType) {
        return findAnnotatedFields(type, annotationType);
    }

    public static <A extends Annotation> AnnotatedMethods<A> findAnnotatedMethods(Class<?> type, Class<A> annotationType) {
        // Each call wraps the cached method list in a new Iterable, while the list itself is
        // shared.
        return new AnnotatedMethods<A>(scan(type, annotationType).annotatedMethods);
    }

    public static <A extends Annotation> AnnotatedMethods<A> scanMethods(Class<?> type, Class<A> annotationType) {
        return findAnnotatedMethods(type, annotationType);
    }

    /**
     * Returns the annotation on the class or on its nearest superclass that has one, else null.
     */
    public static <A extends Annotation> A findAnnotation(Class<?> type, Class<A> annotationType) {
        // Unlike scan, this walk includes Object and uses Class.getAnnotation, which also returns
        // @Inherited annotations of superclasses, so even the first step may return a superclass's
        // annotation.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            A annotation = current.getAnnotation(annotationType);
            if (annotation != null) {
                return annotation;
            }
        }
        return null;
    }
}
