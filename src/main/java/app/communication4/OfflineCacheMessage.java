/*
 * Kotlin Function0 that builds the log text for an offline cache lookup by prefixing the element
 * list's toString. The list is held by reference, so invoke shows its contents at call time.
 */
package app.communication4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.query.builder.Nameable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OfflineCacheMessage extends Lambda<String> implements Function0<String> {

    public final List<Nameable> elements;

    @Override
    @NotNull
    public final String invoke() {
        return "offline cache: " + this.elements;
    }

    @SuppressWarnings("unchecked")
    public OfflineCacheMessage(List<? extends Nameable> elements) {
        super(0);
        this.elements = (List<Nameable>) elements;
    }
}
