/*
 * Collects message factories from methods of an object that carry the Message annotation, keyed by
 * the annotation's tag. Each collected method is wrapped in a ReflectiveMessageFactory. That
 * factory calls the method with the input view holder and the validator and returns its result as
 * the message.
 */
package app.forms.messages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.reflection.AnnotationScanner;
import android.util.Pair;

import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

import android.text.TextUtils;

import eu.pelravex.android.finance.forms.validation.message.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

public class MessageFactories {

    /**
     * The wrapped method must accept the holder and the validator as its two arguments and return
     * a String or null; any other return value fails the cast with ClassCastException.
     */
    public static class ReflectiveMessageFactory implements MessageFactory {
        public Object target;

        public Method method;

        public ReflectiveMessageFactory(Object target, Method method) {
            this.target = target;
            this.method = method;
        }

        @Override
        public String createMessage(InputViewHolder inputViewHolder, Validatable validator) {
            // Lets private methods be invoked; it is repeated on every call.
            method.setAccessible(true);
            try {
                return (String) method.invoke(target, inputViewHolder, validator);
            } catch (IllegalAccessException e) {
                // Checked reflection failures become unchecked; an exception thrown by the method
                // itself is the cause of the InvocationTargetException.
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static HashMap<String, MessageFactory> collectMessageFactories(Object target) {
        Logger logger = LoggerFactory.getLogger("FORM:MESSAGE_FACTORY");
        HashMap<String, MessageFactory> map = new HashMap<>();
        Iterator iterator = AnnotationScanner.scan(target.getClass(), Message.class).annotatedMethods.iterator();
        while (iterator.hasNext()) {
            Pair method = (AnnotationScanner.AnnotatedMethod) iterator.next();
            Message callback = (Message) method.second;
            String tag = callback.value();
            // TextUtils.isEmpty rejects both null and "" tags.
            if (TextUtils.isEmpty(tag)) {
                throw new IllegalStateException(
                        String.format("message tag can't be empty for method %s in class %s", ((Method) method.first).getName(), target.getClass().getSimpleName()));
            }
            // debug message; the formatted result is not used
            String.format("Created message factory with tag: %s from method %s in class %s", tag, ((Method) method.first).getName(), target.getClass().getSimpleName());
            // A second method with the same tag replaces the first in the map; which one is kept
            // follows the scanner's order.
            map.put(tag, new ReflectiveMessageFactory(target, (Method) method.first));
        }
        return map;
    }
}
