/*
 * Creates alert dialog fragments after resolving an icon resource from the config's icon type. The
 * mapping runs only when a type is set, and its non-null result is written back into the config
 * before the config goes to AlertDialogFragment.newInstance.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.dialog5.FragmentDialogFactory;
import app.dialog6.AlertDialogFragment;

import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;
import com.dorrebex.android.toolkit.dialogs.DialogIconType;

import org.jetbrains.annotations.NotNull;

public final class DialogIconMapper implements FragmentDialogFactory {
	@NotNull
	public final Function1<DialogIconType, Integer> iconTypeMapping;

	public DialogIconMapper() {
		this(null, 1, null);
	}

	@NotNull
	@Override
	public DialogFragment createFragment(@NotNull AlertDialogConfig alertDialogConfig) {
		DialogIconType type = alertDialogConfig.getIconType();
		// only map the icon type when no explicit icon is set
		if (type != null && alertDialogConfig.getIconResourceId() == 0) {
			Integer num = iconTypeMapping.invoke(type);
			if (num != null) {
				// This writes into the caller's config, so that object keeps the resolved icon id
				// after the call.
				alertDialogConfig.setIconResourceId(num);
			}
		}
		return AlertDialogFragment.newInstance(alertDialogConfig);
	}

	public DialogIconMapper(@NotNull Function1<? super DialogIconType, Integer> iconTypeMapping) {
		this.iconTypeMapping = (Function1<DialogIconType, Integer>) iconTypeMapping;
	}

	/**
	 * Default-argument bridge: when the 1 bit of mask is set, NullIconMapping replaces the given
	 * mapping. For example, (null, 1, null) from the no-argument constructor never sets an icon.
	 */
	public DialogIconMapper(Function1 iconTypeMapping, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? NullIconMapping.INSTANCE : iconTypeMapping);
	}

	@NotNull
	public final Function1<DialogIconType, Integer> getIconTypeMapping() {
		return this.iconTypeMapping;
	}
}
