/*
 * Function singleton returning a request's QueryElements, rejecting null. createHandler passes
 * INSTANCE to every CachedOperation it builds.
 */
package app.communication4;

import app.communication.manager.QueryRequest;
import app.query.builder.QueryElements;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QuerySelector extends Lambda<QueryElements<?>> implements Function1<QueryRequest<?>, QueryElements<?>> {
	public static final QuerySelector INSTANCE = new QuerySelector();

	@Override
	@NotNull
	public final QueryElements<?> invoke(@NotNull QueryRequest<?> queryRequest) {
		Intrinsics.checkNotNullParameter(queryRequest, "it");
		QueryElements query = queryRequest.getQuery();
		Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
		return query;
	}

	public QuerySelector() {
		// Declares an arity of 1 to the Kotlin Lambda base.
		super(1);
	}
}
