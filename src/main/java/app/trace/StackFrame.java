/*
 * Pairs a reflected Method with an array of named local values and can turn those locals into a
 * name-to-value map. LocalVariable is the immutable name and value pair held in that array.
 */
package app.trace;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StackFrame {

    public final LocalVariable[] locals;
    public Method method;

    public StackFrame(Method method, LocalVariable[] locals) {
        this.method = method;
        this.locals = locals;
    }

    public Map<String, Object> getLocals() {
        // A null or empty array gives the shared immutable empty map. Otherwise a new mutable
        // HashMap is built, null entries are skipped, and a repeated name keeps the later value.
        if (locals == null || locals.length == 0) {
            return Collections.emptyMap();
        } else {
            HashMap<String, Object> result = new HashMap<String, Object>();
            for (LocalVariable local : locals) {
                if (local != null) {
                    result.put(local.name, local.value);
                }
            }
            return result;
        }
    }

    /**
     * @return the method
     */
    public Method getMethod() {
        return method;
    }

    @Override
    public String toString() {
        // Only the locals appear in this text; the method is left out.
        return "Frame{" + ", locals=" + Arrays.toString(locals) + '}';
    }

    public static final class LocalVariable {

        public final String name;
        public final Object value;

        public LocalVariable(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "LocalVariable{" + "name='" + name + '\'' + ", value=" + value + '}';
        }
    }
}
