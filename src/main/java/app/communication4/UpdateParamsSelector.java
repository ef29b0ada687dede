/*
 * Function singleton that reads the FlagPair update flags from a request's parameters, rejecting a
 * null result. createHandler passes INSTANCE to every CachedOperation it builds.
 */
package app.communication4;

import app.cache.FlagPair;
import app.communication.manager.QueryRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UpdateParamsSelector extends Lambda<FlagPair> implements Function1<QueryRequest<?>, FlagPair> {
	public static final UpdateParamsSelector INSTANCE = new UpdateParamsSelector();

	@Override
	@NotNull
	public final FlagPair invoke(@NotNull QueryRequest<?> queryRequest) {
		Intrinsics.checkNotNullParameter(queryRequest, "it");
		FlagPair updateParams = queryRequest.getParameters().getUpdateParams();
		Intrinsics.checkNotNullExpressionValue(updateParams, "getUpdateParams(...)");
		return updateParams;
	}

	public UpdateParamsSelector() {
		// Declares an arity of 1 to the Kotlin Lambda base.
		super(1);
	}
}
