/*
 * Combines several InterceptorsProvider instances into one, keeping their insertion order.
 * getInterceptors concatenates what each provider returns for the request. getCallback asks each
 * provider for its callback and places the callbacks, in the same order, into the interceptors
 * list of a fresh InterceptorChain, which it returns. Every add method returns this for chaining.
 * addItemProvider wraps a function yielding one Interceptor in MappingProvider, and
 * addResultProvider wraps a function yielding a QueryCallback in ResultProvider.
 */
package app.provider;

import okhttp3.Interceptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.communication4.InterceptorChain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CompositeProvider<Request> implements InterceptorsProvider<Request> {

    /**
     * List order decides the order of both callbacks and interceptors.
     */
    @NotNull
    public final ArrayList<InterceptorsProvider<Request>> providers = new ArrayList<>();

    @Override
    @NotNull
    public QueryCallback getCallback(Request request) {
        // A new chain on every call keeps the callbacks of different requests apart.
        InterceptorChain chain = new InterceptorChain();
        ArrayList<QueryCallback> arrayList = chain.interceptors;
        Iterable iterable = this.providers;
        // For a collection, collectionSizeOrDefault returns its size, so the list is presized to
        // the provider count.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            // Each provider is asked once per call. With no providers the chain has no entries.
            destination.add(((InterceptorsProvider) element).getCallback(request));
        }
        arrayList.addAll(destination);
        return chain;
    }

    @Override
    @NotNull
    public List<Interceptor> getInterceptors(Request request) {
        Iterable iterable = this.providers;
        ArrayList result = new ArrayList();
        for (Object element : iterable) {
            // For example, providers returning [a, b], [] and [c] give [a, b, c].
            CollectionsKt.addAll(result, (Iterable) ((InterceptorsProvider) element).getInterceptors(request));
        }

        return result;
    }

    @NotNull
    public final CompositeProvider<Request> addProvider(@NotNull InterceptorsProvider<? super Request> interceptorsProvider) {
        // A null argument is rejected with an exception before anything is added.
        Intrinsics.checkNotNullParameter(interceptorsProvider, "provider");
        // The cast only narrows the generic type. A provider for a supertype of Request accepts
        // every Request passed to it.
        this.providers.add((InterceptorsProvider<Request>) interceptorsProvider);
        return this;
    }

    @NotNull
    public final CompositeProvider<Request> addProviders(@NotNull Iterable<? extends InterceptorsProvider<? super Request>> providers) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        CollectionsKt.addAll(this.providers, (Iterable<InterceptorsProvider<Request>>) (Iterable) providers);
        return this;
    }

    @NotNull
    public final CompositeProvider<Request> addItemProvider(@NotNull Function1<? super Request, ? extends Interceptor> provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        addProvider(new MappingProvider(provider));
        return this;
    }

    @NotNull
    public final CompositeProvider<Request> addResultProvider(@NotNull Function1<? super Request, ? extends QueryCallback> provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        addProvider(new ResultProvider(provider));
        return this;
    }

}
