/*
 * Shows DialogFragments through the inherited DialogsManager only while the safeCycle flag is set,
 * and otherwise parks them in an ordered map keyed by tag to be shown later or saved. A
 * SafeCycleListener registered with the lifecycle notifier drives the flag: onShow clears it, and
 * onHide sets it and shows everything pending. Dialog factories are kept per tag in creators. A
 * pending DialogEntry holds either a live instance or just a tag, and a tag-only entry gets its
 * dialog from the creator. As a registered state provider, collectState turns pending entries into
 * DialogInfo records, and restoreState turns them back into tag-only entries backed by class-name
 * creators.
 */
package com.dorrebex.android.toolkit.dialogs;

import app.dialog2.DialogListener;
import app.dialog2.DialogsManager;
import app.util.CollectionUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of {@link DialogsManager} aware of lifecycle by using {@link LifecycleAware}.
 * <p>
 *
 * Dialog shown always has safe cycle and does not fail when <code>Fragment State is computed</code>
 */
public final class LifecycleAwareDialogsManager extends DialogsManager implements StateProvider<Map<String, LifecycleAwareDialogsManager.DialogInfo>>, app.dialog5.DialogsManager {
	/**
	 * Factories keyed by dialog tag, used to build a dialog when a pending entry has no instance.
	 * addDialog and restoreState fill it, and removeDialog takes a tag out.
	 */
	@NotNull
	public final Map<String, Function0<? extends DialogFragment>> creators;

	/**
	 * Dialogs waiting for the safe cycle, keyed by tag. Putting an existing tag replaces its entry
	 * without moving its place in the iteration order.
	 */
	@NotNull
	public final LinkedHashMap<String, DialogEntry> dialogs;

	/**
	 * Kept for its FragmentFactory, which createDialogFragment uses to rebuild saved dialogs by
	 * class name.
	 */
	@NotNull
	public final FragmentManager fragmentManager2;

	@NotNull
	public final Context context;

	/**
	 * Starts false, so every showFragment call is deferred until the notifier first calls onHide.
	 */
	public boolean safeCycle;

	public LifecycleAwareDialogsManager(
		@NotNull final FragmentManager fragmentManager,
		@NotNull final Executor mainThreadExecutor,
		@NotNull final LifecycleAware lifecycleNotifier,
		@NotNull final Context context,
		@NotNull final StateRegistry stateRestorer
	) {
		super(fragmentManager, mainThreadExecutor);

		this.fragmentManager2 = fragmentManager;
		this.context = context;

		this.creators = new HashMap<>();
		this.dialogs = new LinkedHashMap<>();

		lifecycleNotifier.addLifecycleObserver(new SafeCycleListener());
		// Registers this object as the provider of its pending-dialog state, with the class name
		// as the key.
		stateRestorer.register(LifecycleAwareDialogsManager.class.getName(), this);
	}

	/**
	 * Rebuilds a saved dialog from its class name using the FragmentManager's FragmentFactory and
	 * the context class loader. Returns null when no class name was saved, or when the new
	 * fragment is not a DialogFragment. The saved arguments are set before that type check.
	 */
	@Nullable
	public DialogFragment createDialogFragment(final DialogInfo dialogInfo) {
		final String fragmentClass = dialogInfo.getFragmentClass();
		if(fragmentClass != null) {
			FragmentFactory fragmentFactory = fragmentManager2.getFragmentFactory();
			ClassLoader classLoader = context.getClassLoader();
			Fragment dialog = fragmentFactory.instantiate(classLoader, fragmentClass);
			dialog.setArguments(dialogInfo.getFragmentArguments());
			if (dialog instanceof DialogFragment) {
				return (DialogFragment) dialog;
			}
		}

		return null;
	}

	@Override
	public void restoreState(@NotNull final Map<String, DialogInfo> savedState) {
		// Builds tag-only entries so each dialog is made by its creator when shown. A creator
		// already registered for the tag, for example through addDialog, is kept instead of the
		// class-name one.
		final Map<String, DialogEntry> dialogs2 = new LinkedHashMap<>(MapsKt.mapCapacity(savedState.size()));
		for (final Map.Entry<String, DialogInfo> entry : savedState.entrySet()) {
			if(creators.get(entry.getKey()) == null) {
				creators.put(entry.getKey(), new Function0<DialogFragment>() {
					@Override
					public DialogFragment invoke() {
						return createDialogFragment(entry.getValue());
					}
				});
			}

			dialogs2.put(entry.getKey(), new DialogEntry(entry.getKey(), null));
		}

		// Merged into any entries already pending; a restored tag replaces an existing entry with
		// the same tag.
		dialogs.putAll(dialogs2);
		// Shown at once only if the safe cycle is already on; otherwise the next onHide shows
		// them.
		if (safeCycle) showPendingDialogs();
	}

	@Override
	public void onShowFailed(
		@NotNull final String dialogTag,
		@NotNull final DialogFragment dialog
	) {
		// Keeps the actual instance, so the same fragment with its arguments is shown later and
		// its class name can be saved.
		dialogs.put(dialogTag, new DialogEntry(dialogTag, dialog));
	}

	@Nullable
	@Override
	public Map<String, DialogInfo> collectState() {
		// With nothing pending, the result is null rather than an empty map.
		if (dialogs.isEmpty()) return null;

		final Map<String, DialogInfo> state = new LinkedHashMap<>(MapsKt.mapCapacity(dialogs.size()));
		for (final Map.Entry<String, DialogEntry> entry : dialogs.entrySet()) {
			final DialogEntry value = entry.getValue();
			// An entry restored without an instance is saved with a null class and null arguments.
			// After the next restore it can be rebuilt only through a creator registered for the
			// tag, since createDialogFragment returns null for it.
			state.put(entry.getKey(), new DialogInfo(
				value.getDialog() != null ? value.getDialog().getClass().getName() : null,
				entry.getKey(),
				value.getDialog() != null ? value.getDialog().getArguments() : null
			));
		}
		return state;
	}

	public void showPendingDialogs() {
		if (!dialogs.isEmpty()) {
			// The pending entries are taken as a list from drainToList, and each one shows itself.
			for (final DialogEntry entry : CollectionUtilsKt.drainToList(dialogs.values())) {
				entry.showDialog();
			}
		}
	}

	@Override
	public void withDialog(@NotNull final String dialogTag, @NotNull final Function1<? super DialogFragment, Unit> action) {
		final DialogFragment dialog = findDialog(dialogTag);
		// The action runs only when findDialog returns a dialog for the tag; otherwise nothing
		// happens.
		if (dialog != null) action.invoke(dialog);
	}

	@Override
	public void addDialog(@NotNull final String dialogTag, @NotNull final Function0<? extends DialogFragment> creator) {
		// Only stores the factory, replacing any earlier one for the tag. Nothing is shown until a
		// pending entry with this tag is shown.
		creators.put(dialogTag, creator);
	}

	@Override
	public void addDialogWithListener(@NotNull String dialogTag, @NotNull Function0<? extends DialogFragment> dialog, @Nullable DialogListener listener) {
		// Builds the dialog at once and shows it. This creator is not stored in creators, so a
		// later tag-only entry cannot rebuild the dialog from it.
		showDialog(dialogTag, dialog.invoke(), listener);
	}

	@Override
	public void removeDialog(@NotNull final String dialogTag) {
		attachListener(dialogTag, null);
		// Once the factory is gone, a tag-only entry still pending under this tag shows nothing,
		// because DialogEntry.showDialog finds no creator.
		creators.remove(dialogTag);
	}

	@Override
	public void showFragment(@NotNull final String dialogTag, @NotNull final DialogFragment dialog, @Nullable final DialogListener listener) {
		// Outside the safe cycle the dialog is logged and parked in dialogs with its instance, to
		// be shown on the next onHide.
		if (safeCycle) {
			super.showFragment(dialogTag, dialog, listener);
		} else {
			log(LifecycleAwareDialogsManager$NotSafeCycleMessage.INSTANCE::getMessage);
			onShowFailed(dialogTag, dialog);
		}
	}

	/**
	 * A pending dialog under a tag. Its instance comes from onShowFailed, or is null for entries
	 * rebuilt from saved state.
	 */
	public final class DialogEntry {
		@NotNull
		public final String dialogTag;

		@Nullable
		public final DialogFragment dialog;

		public DialogEntry(@NotNull String dialogTag, @Nullable DialogFragment dialog) {
			this.dialogTag = dialogTag;
			this.dialog = dialog;
		}

		@Nullable
		public final DialogFragment getDialog() {
			return dialog;
		}

		@NotNull
		public final String getDialogTag() {
			return dialogTag;
		}

		public final void showDialog() {
			// A held instance takes priority over the creator; with neither, nothing is shown.
			DialogFragment dialog = this.dialog;
			if (dialog == null) {
				final Function0<? extends DialogFragment> creator = LifecycleAwareDialogsManager.this.creators.get(dialogTag);
				dialog = creator != null ? creator.invoke() : null;
			}
			if (dialog != null) {
				// The listener is looked up by tag at show time rather than being stored in the
				// entry.
				LifecycleAwareDialogsManager.this.showDialog(dialogTag, dialog, LifecycleAwareDialogsManager.this.findListener(dialogTag));
			}
		}

	}

	/**
	 * Maps the notifier's callbacks onto safeCycle: after onShow, dialogs are deferred; after
	 * onHide, they may be shown.
	 */
	public final class SafeCycleListener implements LifecycleAware.LifecycleObserver {
		@Override
		public void onShow() {
			safeCycle = false;
		}

		@Override
		public void onHide() {
			safeCycle = true;
			// Shows the dialogs that were deferred while the flag was false.
			showPendingDialogs();
		}

	}

	/*
	 * Model class for serializing dialogs
	 * @param fragmentClass - name of class of {@link androidx.fragment.app.DialogFragment} implementation.
	 * Implementation must use empty constructor, otherwise we won't be able to reinstantiate.
	 * @param tag - dialog tag
	 * @param fragmentArguments - arguments passed to {@link DialogFragment}
	 */
	@Parcelize
	public static final class DialogInfo implements Parcelable {
		@Nullable
		public final String fragmentClass;

		@NotNull
		public final String tag;

		@Nullable
		public final Bundle fragmentArguments;

		public DialogInfo(@Nullable String fragmentClass, @NotNull String tag, @Nullable Bundle fragmentArguments) {
			this.fragmentClass = fragmentClass;
			this.tag = tag;
			this.fragmentArguments = fragmentArguments;
		}

		@Nullable
		public final String component1() {
			return fragmentClass;
		}

		@NotNull
		public final String component2() {
			return tag;
		}

		@Nullable
		public final Bundle component3() {
			return fragmentArguments;
		}

		@NotNull
		public final DialogInfo copy(@Nullable String fragmentClass, @NotNull String tag, @Nullable Bundle fragmentArguments) {
			return new DialogInfo(fragmentClass, tag, fragmentArguments);
		}

		/**
		 * Each set bit in mask takes that value from info instead of from the argument: 1 for
		 * fragmentClass, 2 for tag, 4 for fragmentArguments. With mask 6, the given fragmentClass
		 * is used while the tag and arguments come from info.
		 */
		public static DialogInfo copyWithDefaults(DialogInfo info, String fragmentClass, String tag, Bundle fragmentArguments, int mask, Object marker) {
			if ((mask & 1) != 0) {
				fragmentClass = info.fragmentClass;
			}
			if ((mask & 2) != 0) {
				tag = info.tag;
			}
			if ((mask & 4) != 0) {
				fragmentArguments = info.fragmentArguments;
			}
			return info.copy(fragmentClass, tag, fragmentArguments);
		}

		@NotNull
		@Override
		public String toString() {
			return "DialogInfo(fragmentClass=" + this.fragmentClass + ", tag=" + this.tag + ", fragmentArguments=" + this.fragmentArguments + ")";
		}

		@Override
		public int hashCode() {
			// Nulls count as 0, giving ((class hash)*31 + tag hash)*31 + arguments hash.
			int result = (this.fragmentClass == null ? 0 : this.fragmentClass.hashCode()) * 31 + this.tag.hashCode();
			return result * 31 + (this.fragmentArguments == null ? 0 : this.fragmentArguments.hashCode());
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof DialogInfo)) {
				return false;
			} else {
				DialogInfo that = (DialogInfo) other;
				if (!Intrinsics.areEqual(this.fragmentClass, that.fragmentClass)) {
					return false;
				} else if (!Intrinsics.areEqual(this.tag, that.tag)) {
					return false;
				} else {
					// Intrinsics.areEqual is a null-safe equals. Bundle does not override equals,
					// so the arguments match only when they are the same object or both null.
					return Intrinsics.areEqual(this.fragmentArguments, that.fragmentArguments);
				}
			}
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NotNull Parcel out, int i) {
			// The write order must match DialogInfoCreator.createFromParcel: class name, then tag,
			// then the arguments bundle.
			out.writeString(this.fragmentClass);
			out.writeString(this.tag);
			out.writeBundle(this.fragmentArguments);
		}

		@Nullable
		public final String getFragmentClass() {
			return fragmentClass;
		}

		@NotNull
		public final String getTag() {
			return tag;
		}

		@Nullable
		public final Bundle getFragmentArguments() {
			return fragmentArguments;
		}

		public static final class DialogInfoCreator implements Creator {
			@NotNull
			@Override
			public final DialogInfo createFromParcel(@NotNull Parcel parcel) {
				final String readString = parcel.readString();
				final String readString2 = parcel.readString();
				// The bundle is read with this class's loader so that classes stored inside the
				// arguments can be resolved.
				final Bundle readBundle = parcel.readBundle(DialogInfo.class.getClassLoader());
				return new DialogInfo(readString, readString2, readBundle);
			}

			@NotNull
			@Override
			public Object[] newArray(int i) {
				// Untyped Creator method that delegates so the array created is a DialogInfo[].
				return this.newTypedArray(i);
			}

			@NotNull
			public final DialogInfo[] newTypedArray(int i) {
				return new DialogInfo[i];
			}
		}

		/**
		 * The Android framework uses it to rebuild DialogInfo records from a Parcel.
		 */
		@NotNull
		public static final Creator<DialogInfo> CREATOR = new DialogInfoCreator();

	}

}
