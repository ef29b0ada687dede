/*
 * Two-argument function that builds a new QueryRequest from query elements and an existing
 * request. It uses QueryRequest's (elements, request) constructor. createHandler passes INSTANCE
 * to every CachedOperation it builds.
 */
package app.communication4;

import app.communication.manager.QueryRequest;
import app.query.builder.QueryElements;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RequestCombiner extends Lambda<QueryRequest<?>> implements Function2<QueryElements<?>, QueryRequest<?>, QueryRequest<?>> {
	public static final RequestCombiner INSTANCE = new RequestCombiner();

	@Override
	@NotNull
	public final QueryRequest<?> invoke(@NotNull QueryElements<?> queryElements, @NotNull QueryRequest<?> queryRequest) {
		// The labels "e" and "t" are only the parameter names shown when either argument is null.
		Intrinsics.checkNotNullParameter(queryElements, "e");
		Intrinsics.checkNotNullParameter(queryRequest, "t");
		return new QueryRequest<>(queryElements, queryRequest);
	}

	public RequestCombiner() {
		// Declares an arity of 2 to the Kotlin Lambda base, matching the two arguments of invoke.
		super(2);
	}
}
