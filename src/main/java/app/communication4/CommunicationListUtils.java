/*
 * Wraps a list of strings in a CommunicationList after rejecting a null argument.
 */
package app.communication4;

import com.dorrebex.datatypes.CommunicationList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommunicationListUtils {
	@NotNull
	public static final CommunicationList<String> toCommunicationList(@NotNull final List<String> list) {
		// A null list throws here, with "<this>" as the parameter name in the message.
		Intrinsics.checkNotNullParameter(list, "<this>");
		return new CommunicationList<>(list);
	}
}
