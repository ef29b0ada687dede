/*
 * Reads annotation attributes by name through reflection: getAttribute looks up the no-argument
 * method of that name on the annotation's type and invokes it, and the typed getters cast its
 * result.
 */
package app.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class AnnotationAttributes {

	public static final String VALUE = "value";
	public static final String MESSAGE_RES_ID = "messageResId";
	public static final String MESSAGE_METHOD_TAG = "messageMethodTag";
	public static final String ORDER = "order";

	public static Object getValue(Annotation a) {
		return getAttribute(a, VALUE);
	}

	/**
	 * Any failure, such as no method of that name or a failing invoke, yields null instead of an
	 * exception.
	 */
	public static Object getAttribute(Annotation a, String name) {
		try {
			Method m = a.annotationType().getMethod(name);
			return m.invoke(a);
		} catch (Exception e) {
			// noop
		}

		return null;
	}

	public static int getMessageResId(Annotation a) {
		return (Integer) getAttribute(a, MESSAGE_RES_ID);
	}

	public static String getMessageMethodTag(Annotation a) {
		return (String) getAttribute(a, MESSAGE_METHOD_TAG);
	}

	public static int getOrder(Annotation a) {
		return (Integer) getAttribute(a, ORDER);
	}
}
