package app.dialog6;

import app.dialog2.DialogController;
import app.dialog2.DialogListener;
import app.reflection.AnnotationScanner;
import android.util.Pair;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.utils.DialogEventCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;

public class DialogEventBinder {

    /**
     * Scans the {@code target} object for all
     * methods annotated with {@link DialogEventCallback} and registers them on the
     * given {@link DialogController}
     * <p/>
     * These methods will be invoked with the event and DialogFragment.
     *
     * @param target           - An instance with one or more
     *                         {@link DialogEventCallback} methods
     * @param dialogController - controller the callbacks are attached to
     */
    public static void bindCallbacks(Object target, DialogController dialogController) {
        // Scans the runtime class of target, so methods declared on a subclass are included.
        Class<?> aClazz = target.getClass();
        Iterator iterator = AnnotationScanner.scan(aClazz, DialogEventCallback.class).annotatedMethods.iterator();
        while (iterator.hasNext()) {
            Pair annotatedMethod = (AnnotationScanner.AnnotatedMethod) iterator.next();
            final Method method = (Method) annotatedMethod.first;

            DialogEventCallback dialogEventCallback = (DialogEventCallback) annotatedMethod.second;
            // The annotation value is the fragment tag that the listener is attached under.
            String fragmentTag = dialogEventCallback.value();
            registerCallback(target, fragmentTag, method, dialogController);
        }
    }

    /**
     * Requires exactly the parameter types (DialogEvent, androidx.fragment.app.DialogFragment) in that order.
     * Subtypes, a different order or extra parameters all fail this check with
     * IllegalStateException.
     */
    public static void validateCallbackMethod(Object target,
            Method method) {

        Class<?>[] actual = method.getParameterTypes();
        Class<?>[] expected = new Class<?>[]{DialogEvent.class, androidx.fragment.app.DialogFragment.class};
        if (!Arrays.equals(expected, actual)) {
            String error = String
                    .format("Function: %s in class %s must take paramters of type DialogEvent and DialogFragment ex: private void onDialog(DialogEvent event, DialogFragment fragment",
                            method.getName(), target.getClass());
            throw new IllegalStateException(error);
        }
    }

    public static void registerCallback(final Object target, String fragmentTag,
            final Method method, DialogController dialogController) {
        // Lets private callback methods be invoked from the listener below.
        method.setAccessible(true);

        dialogController.attachListener(fragmentTag, new DialogListener() {
            @Override
            public void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment fragment) {
                // Both reflection failures are rethrown unchecked. An exception thrown by the
                // callback itself ends up as the cause of the InvocationTargetException cause.
                try {
                    method.invoke(target, event, fragment);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
