/*
 * Function singleton that maps a QueryRequest to its query's element list, rejecting a null list.
 * CommunicationOperationFactory passes INSTANCE to the OfflinePackageResolver it builds when
 * neither mobile nor Wi-Fi is connected.
 */
package app.communication4;

import java.util.List;

import app.communication.manager.QueryRequest;
import app.query.builder.Nameable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OfflineElementsSelector extends Lambda<List<? extends Nameable>> implements Function1<QueryRequest<?>, List<? extends Nameable>> {
	public static final OfflineElementsSelector INSTANCE = new OfflineElementsSelector();

	@Override
	@NotNull
	public final List<Nameable> invoke(@NotNull QueryRequest<?> queryRequest) {
		Intrinsics.checkNotNullParameter(queryRequest, "it");
		List elements = queryRequest.getQuery().getElements();
		Intrinsics.checkNotNullExpressionValue(elements, "getElements(...)");
		return elements;
	}

	public OfflineElementsSelector() {
		// Declares an arity of 1 to the Kotlin Lambda base, matching the single request argument.
		super(1);
	}
}
