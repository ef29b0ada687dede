/*
 * Chooses the types that a non-success response body may be parsed as. resolveTypes keeps, in list
 * order, the mappings whose status code, HTTP method and endpoint pattern all match, then appends
 * the optional extra type last. RetrofitCallAdapter tries these types in that order.
 */
package app.network.call;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EndpointTypeResolver implements TypeResolver {

    @Nullable
    public final Type extraType;

    @NotNull
    public final List<ErrorBodyMapping> mappings;

    public EndpointTypeResolver(@NotNull List<ErrorBodyMapping> mappings, @Nullable Type extraType) {
        this.mappings = mappings;
        this.extraType = extraType;
    }

    @Override
    @NotNull
    public List<Type> resolveTypes(@NotNull String endpoint, @NotNull String method, int statusCode) {
        ArrayList matching = new ArrayList();
        for (ErrorBodyMapping mapping : this.mappings) {
            // The method must equal the mapping's exactly, so a mapping for 404 and GET is skipped
            // for a POST to the same endpoint.
            if (mapping.statusCode == statusCode && Intrinsics.areEqual(mapping.method, method) && mapping.endpointPattern.matches(endpoint)) {
                matching.add(mapping);
            }
        }
        ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            types.add(((ErrorBodyMapping) it.next()).type);
        }
        Type type = this.extraType;
        return type != null ? CollectionsKt.plus(types, type) : types;
    }

    /**
     * Kotlin default-argument constructor: when bit 2 of mask is set, extraType was omitted and
     * becomes null.
     */
    public EndpointTypeResolver(List list, Type type, int mask, DefaultConstructorMarker marker) {
        this(list, (mask & 2) != 0 ? null : type);
    }
}
