/*
 * Icon mapping that resolves nothing: invoke casts its argument to DialogIconType and always
 * returns null, so DialogIconMapper leaves the icon unset. INSTANCE is that mapper's default.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.toolkit.dialogs.DialogIconType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullIconMapping extends Lambda implements Function1 {
	public static final NullIconMapping INSTANCE = new NullIconMapping();

	public NullIconMapping() {
		super(1);
	}

	@Nullable
	public final Void mapIcon(@NotNull DialogIconType dialogIconType) {
		return null;
	}

	@Override
	public Object invoke(Object iconType) {
		mapIcon((DialogIconType) iconType);
		return null;
	}
}
