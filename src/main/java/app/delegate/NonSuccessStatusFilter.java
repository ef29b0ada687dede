/*
 * Maps an HTTP status code to true when it lies outside 200–299. OperationRxKt.isNotSuccess
 * applies it through matchesHttpStatus.
 */
package app.delegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NonSuccessStatusFilter extends Lambda implements Function1 {
    public static final NonSuccessStatusFilter INSTANCE = new NonSuccessStatusFilter();

    public NonSuccessStatusFilter() {
        super(1);
    }

    @NotNull
    public final Boolean isNotSuccessStatus(int status) {
        boolean success = false;
        // Example: 200 and 299 give false; 199, 300 and 404 give true.
        if (200 <= status && status < 300) {
            success = true;
        }
        return Boolean.valueOf(!success);
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument or one that is not a Number fails here with an exception.
        return isNotSuccessStatus(((Number) value).intValue());
    }
}
