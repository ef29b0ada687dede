package app.tuple;

/**
 * A registered resolver with the two filters that decide whether it handles a caller: one on the
 * caller, one on the action context.
 *
 * @param <CALLER_FILTER>  filter on the caller
 * @param <CONTEXT_FILTER> filter on the action context
 * @param <RESOLVER>       the resolver
 */
public final class ResolverEntry<CALLER_FILTER, CONTEXT_FILTER, RESOLVER> {
    public final CALLER_FILTER callerPredicate;
    public final CONTEXT_FILTER contextPredicate;
    public final RESOLVER resolver;

    public ResolverEntry(CALLER_FILTER callerPredicate, CONTEXT_FILTER contextPredicate, RESOLVER resolver) {
        this.callerPredicate = callerPredicate;
        this.contextPredicate = contextPredicate;
        this.resolver = resolver;
    }
}
