/*
 * A stateless function, shared through INSTANCE, that returns the negated product of its
 * arguments. getCenterCropRect uses it to turn a half-overhang in image pixels into a view offset.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NegateProductMapper extends Lambda implements Function2 {
    public static final NegateProductMapper INSTANCE = new NegateProductMapper();

    public NegateProductMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object halfMargin, Object scale) {
        return negateProduct(((Number) halfMargin).floatValue(), ((Number) scale).floatValue());
    }

    @NotNull
    public final Float negateProduct(float f, float f2) {
        // Example: (60, 3) gives -180.
        return Float.valueOf((-f) * f2);
    }
}
