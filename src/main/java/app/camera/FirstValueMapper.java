/*
 * A stateless function, shared through INSTANCE, that returns its first argument and ignores the
 * second. getCenterFitRect uses it so the offset equals the half-overhang, unscaled.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FirstValueMapper extends Lambda implements Function2 {
    public static final FirstValueMapper INSTANCE = new FirstValueMapper();

    public FirstValueMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object halfMargin, Object scale) {
        return selectFirst(((Number) halfMargin).floatValue(), ((Number) scale).floatValue());
    }

    @NotNull
    public final Float selectFirst(float f, float f2) {
        // Example: (60, 3) gives 60.
        return Float.valueOf(f);
    }
}
