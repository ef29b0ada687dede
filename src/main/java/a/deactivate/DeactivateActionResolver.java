/*
 * Runs app deactivation. When stored receipts exist, it first asks the user what to do with them,
 * then shows a yes/no confirmation; on yes it sends a DeactivateAppPost with the stored app id.
 * initialize must run first. It creates the post repository and routes warning responses to
 * DeactivateWarningHandler. It also injects the three stores, attaches listeners for the receipt,
 * confirmation and error dialogs, and registers the share result listener. Saving and exporting
 * run through runWithErrorHandling, which turns any exception into an error dialog whose dismissal
 * finishes the resolver. A warning response applies a CleaningProfile before the base refresh, and
 * on success restarts the app and finishes.
 */
package a.deactivate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import app.action.ResultCallback;
import app.preferences.ActivationPreferences;
import app.dialog6.AlertDialogFragment;
import app.profile.CleaningProfile;
import app.cache.FlagPair;
import app.action4.RefreshAction;
import app.di.ComponentRegistry;
import app.communication3.PostCommunicationTask;
import app.window5.WindowProviderFactory;
import app.receipt.ReceiptStore;
import app.ui.util.MediaStoreHelper;
import app.action.dispatch.BaseActionResolver;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.WarningResult;
import app.format.AppRestarter;
import app.prefs2.PrefsFactory;
import app.util3.ResourceUtils;
import app.window.ManagerHolder;

import com.dorrebex.android.posts.deactivateapp.DeactivateAppPost;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.ItemSelectedEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeactivateActionResolver extends BaseActionResolver<DeactivateAction, Void, ManagerHolder> {

	@NotNull public static final String REPOSITORY_TAG            = "DEACTIVATE_REPOSITORY_TAG";
	@NotNull public static final String RECEIPT_DIALOG_TAG        = "DEACTIVATE_RECEIPT_DIALOG_TAG";
	@NotNull public static final String DEACTIVATE_TAG            = "DEACTIVATE_TAG";
	@NotNull public static final String RECEIPT_SHARE_TAG         = "RECEIPT_SHARE_TAG";
	@NotNull public static final String ACTION_ERROR_TAG          = "ACTION_ERROR_TAG";
	/**
	 * Holds an instance of a nested class that has no fields or methods of its own.
	 */
	@NotNull public static final DeactivateActionResolverDefaults DEFAULTS = new DeactivateActionResolverDefaults(null);
	/**
	 * These three are set by ComponentRegistry.inject in initialize or by the setters; the getters
	 * throw while any of them is still null.
	 */
	@Inject public ReceiptStore receiptProvider;
	@Inject public ActivationPreferences activationPreferences;
	@Inject public PrefsFactory preffer;
	/**
	 * Set in initialize; postDeactivateApp throws an uninitialized-property exception if it is
	 * still null.
	 */
	public PostCommunicationTask<?, ?> postRepository;
	public ManagerHolder window;
	/**
	 * One listener object per instance: the same object is registered in initialize and passed
	 * again to launchForResult in exportReceiptsTask. Any result code, including a cancelled
	 * share, clears the receipts and shows the confirmation.
	 */
	@NotNull public final app.activityresult.ResultCallback shareResultListener = (resultCode, intent) -> onShareResult(this, resultCode, intent);


	@Override
	public void initialize(@NotNull ResultCallback<Void> callback, @NotNull ManagerHolder helper) {
		this.callback = callback;
		window         = helper;

		// Only warning results get a handler in this method.
		postRepository = WindowProviderFactory.createWindowProvider(helper, REPOSITORY_TAG);
		postRepository.forCaller(WarningResult.class).handleWith(DeactivateWarningHandler.class, this);

		// Injection runs before any dialog listener is attached, so the getters called from those
		// callbacks find their fields set.
		ComponentRegistry.inject(this);

		// The lambdas capture self and pass it to the static callbacks below.
		DeactivateActionResolver self = this;
		helper.getManager().getDialogManager().attachListener(RECEIPT_DIALOG_TAG, (event, dialog) -> onReceiptActionSelected(self, event, dialog));
		helper.getManager().getDialogManager().attachListener(DEACTIVATE_TAG, (event, dialog) -> onDeactivateDialogResult(self, event, dialog));
		helper.getManager().getDialogManager().attachListener(ACTION_ERROR_TAG, (event, dialog) -> onErrorDialogDismissed(self, event, dialog));
		// The tag must match the one passed to launchForResult in exportReceiptsTask for the share
		// result to arrive here.
		helper.getManager().getErrorHandler().register(RECEIPT_SHARE_TAG, shareResultListener);
	}


	@Override
	public void execute(@NotNull DeactivateAction caller) {
		// deactivateDirectly skips the confirmation only when there are no receipts. Otherwise
		// every receipt choice except cancel leads to the confirmation, unless saving or exporting fails.
		if (getReceiptProvider().getAllReceipts().isEmpty()) {
			if (caller.deactivateDirectly) {
				postDeactivateApp();
			} else {
				showDeactivateConfirmation();
			}
			return;
		}

		// null is passed as the listener; the listener for RECEIPT_DIALOG_TAG was attached in
		// initialize.
		window.getManager().getDialogManager().showDialog(RECEIPT_DIALOG_TAG, new ReceiptActionDialog(), null);
	}


	public final void showDeactivateConfirmation() {
		// The dialog cannot be cancelled, so the user must press yes or no;
		// onDeactivateDialogResult treats every event other than the positive button as no.
		AlertDialogFragment fragment = new AlertDialogBuilder(R.string.CAUTION, R.string.SETTING_DEACTIVATE_APPLICATION_MSG)
				.setPositiveButton(R.string.ID_YES).setNegativeButton(R.string.ID_NO).setCancelable(false).build();
		window.getManager().getDialogManager().showDialog(DEACTIVATE_TAG, fragment, null);
	}


	public final void exportReceipts() {
		// Any Exception thrown while exporting is caught by runWithErrorHandling and shown as an
		// error dialog instead of the confirmation.
		runWithErrorHandling(() -> exportReceiptsTask(this));
	}


	public final void saveReceiptsToGallery() {
		runWithErrorHandling(() -> saveReceiptsToGalleryTask(this));
	}


	/**
	 * Runs inside runWithErrorHandling. A receipt that is not saved stops the loop, so later
	 * receipts stay unsaved and none is deleted.
	 */
	public static final Unit saveReceiptsToGalleryTask(DeactivateActionResolver self) {
		for (ReceiptData data : self.getReceiptProvider().getAllReceipts()) {
			MediaStoreHelper mediaStoreHelper = MediaStoreHelper.INSTANCE;
			Context context = self.window.getManager().getContext();
			if (!mediaStoreHelper.saveReceipt(data, context)) {
				throw new IllegalStateException("Receipt not saved to the gallery");
			}
		}
		// With an empty store the loop body never runs and this step still runs.
		self.clearReceiptsAndConfirm();
		return Unit.INSTANCE;
	}


	public static final void onReceiptActionSelected(DeactivateActionResolver self, DialogEvent event, DialogFragment dialog) {
		// Any event that is not an ItemSelectedEvent becomes null and finishes the resolver in the
		// else branch.
		ItemSelectedEvent selection = (ItemSelectedEvent) (!ItemSelectedEvent.class.isInstance(event) ? null : event);
		if (selection != null) {
			Object selectedItem = selection.getSelectedItem();
			if (Intrinsics.areEqual(selectedItem, 0)) {
				// Receipts are deleted only after all of them are saved, in saveReceiptsToGalleryTask.
				self.saveReceiptsToGallery();
			} else if (Intrinsics.areEqual(selectedItem, 1)) {
				self.exportReceipts();
			} else if (Intrinsics.areEqual(selectedItem, 2)) {
				// Deletes without saving, then asks for confirmation.
				self.clearReceiptsAndConfirm();
			} else if (Intrinsics.areEqual(selectedItem, 3)) {
				// An index outside 0 to 3 matches no branch, and the resolver stays open.
				self.finish(null);
			}
		} else {
			self.finish(null);
		}
	}


	public static final void onDeactivateDialogResult(DeactivateActionResolver self, DialogEvent event, DialogFragment dialog) {
		// -1 is Android's DialogInterface.BUTTON_POSITIVE, so only the yes button posts; no, or
		// any other event, finishes with null.
		if (event instanceof ButtonClickedEvent && ((ButtonClickedEvent) event).getClickedButton() == -1) {
			self.postDeactivateApp();
		} else {
			self.finish(null);
		}
	}


	/**
	 * The error dialog ends the action whatever event it sends.
	 */
	public static final void onErrorDialogDismissed(DeactivateActionResolver self, DialogEvent event, DialogFragment dialog) {
		self.finish(null);
	}


	/**
	 * Receipts are deleted before the question is asked, so answering no still leaves them gone.
	 */
	public final void clearReceiptsAndConfirm() {
		getReceiptProvider().deleteAllReceipts();
		showDeactivateConfirmation();
	}


	public static final Unit exportReceiptsTask(DeactivateActionResolver self) {
		try {
			Iterable<ReceiptData> receipts           = self.getReceiptProvider().getAllReceipts();
			// The initial capacity is the receipt count when receipts is a collection, else 10.
			ArrayList             sharedUriArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receipts, 10));

			for (ReceiptData data : receipts) {
				MediaStoreHelper mediaStoreHelper = MediaStoreHelper.INSTANCE;
				// createTempFile adds a unique part between this prefix and ".jpg", so two
				// receipts with the same formatted date still get separate files.
				String fileName = "receipt_" + MediaStoreHelper.dateFormat.format(data.getDate());
				Context context = self.window.getManager().getContext();
				Uri     imageUri = Uri.fromFile(File.createTempFile(fileName, ".jpg", context.getExternalCacheDir()));
				ContentResolver contentResolver = context.getContentResolver();
				Uri sourceUri = data.getUri();
				// Copies the receipt's content into the new file in the external cache directory.
				mediaStoreHelper.copyUri(contentResolver, sourceUri, imageUri);

				sharedUriArrayList.add(imageUri);
			}
			// All temp file URIs go into one share intent; the result reaches shareResultListener.
			self.window.getManager().getErrorHandler().launchForResult(RECEIPT_SHARE_TAG, MediaStoreHelper.INSTANCE.createShareIntent(sharedUriArrayList), self.shareResultListener);
			return Unit.INSTANCE;
		} catch (Throwable throwable) {
			// rethrow passes checked exceptions, such as an IOException from createTempFile, out
			// unchanged so runWithErrorHandling can catch them.
			throw rethrow(throwable);
		}
	}


	/**
	 * Any Exception from task shows a CAUTION dialog with the receipts export message under
	 * ACTION_ERROR_TAG, for both saving and exporting. The task's return value is ignored, and
	 * throwables that are not Exceptions pass through.
	 */
	public final void runWithErrorHandling(kotlin.jvm.functions.Function0<? extends Object> task) {
		try {
			task.invoke();
		} catch (Exception exception) {
			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = ResourceUtils.getString2(R.string.CAUTION);
			builder.message = ResourceUtils.getString2(R.string.RECEIPTS_EXPORT_ERROR);
			AlertDialogFragment fragment = builder.setPositiveButton(R.string.OK).build();
			window.getManager().getDialogManager().showDialog(ACTION_ERROR_TAG, fragment, null);
		}
	}


	public final void postDeactivateApp() {
		// Reading the field into a local lets one null check guard the call.
		PostCommunicationTask<?, ?> repository = postRepository;
		if (repository == null) {
			Intrinsics.throwUninitializedPropertyAccessException("postRepository");
			throw null;
		}
		// Sends the stored app id with the DEFAULT flag pair, as the other posts do.
		repository.execute(new DeactivateAppPost().setAppID(getActivationPreferences().getAppId()), FlagPair.DEFAULT);
	}


	/**
	 * Each getter below throws Kotlin's uninitialized-property exception naming its field when
	 * injection has not set it.
	 */
	@NotNull
	public final ActivationPreferences getActivationPreferences() {
		ActivationPreferences preferences = activationPreferences;
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("activationPreferences");
			throw null;
		}
		return preferences;
	}


	@NotNull
	public final PrefsFactory getPreffer() {
		PrefsFactory factory = preffer;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("preffer");
			throw null;
		}
		return factory;
	}


	@NotNull
	public final ReceiptStore getReceiptProvider() {
		ReceiptStore store = receiptProvider;
		if (store == null) {
			Intrinsics.throwUninitializedPropertyAccessException("receiptProvider");
			throw null;
		}
		return store;
	}


	/**
	 * The setters replace injected values without the null check the getters perform.
	 */
	public final void setActivationPreferences(@NotNull ActivationPreferences activationPreferences) {
		this.activationPreferences = activationPreferences;
	}


	public final void setPreffer(@NotNull PrefsFactory preffer) {
		this.preffer = preffer;
	}


	public final void setReceiptProvider(@NotNull ReceiptStore receiptProvider) {
		this.receiptProvider = receiptProvider;
	}


	/**
	 * resultCode and intent are ignored, so every share outcome leads to deletion and the
	 * confirmation.
	 */
	public static void onShareResult(DeactivateActionResolver self, int resultCode, Intent intent) {
		self.clearReceiptsAndConfirm();
	}


	/**
	 * onSuccess runs the base handler, then restarts the app, then finishes this handler with
	 * ProcessMode(false), and only then finishes the outer resolver.
	 */
	public final class DeactivateWarningHandler extends RefreshAction {
		@Override
		public void onSuccess(@Nullable WarningResult warningAction) {
			super.onSuccess(warningAction);
			AppRestarter.restart();
			finish(new ProcessMode(false));
			DeactivateActionResolver.this.finish(null);
		}


		@Override
		public void execute(@NotNull WarningResult caller) {
			DeactivateActionResolver outer = DeactivateActionResolver.this;
			// The CleaningProfile is applied before the base execute runs.
			outer.getPreffer().applyProfile(new CleaningProfile());
			super.execute(caller);
		}
	}


	public static final class DeactivateActionResolverDefaults {
		private DeactivateActionResolverDefaults() {
		}


		public DeactivateActionResolverDefaults(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}

	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
		throw (T) e;
	}
}
