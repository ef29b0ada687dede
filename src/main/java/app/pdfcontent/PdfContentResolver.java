/*
 * Resolves a PdfContentRequest by querying a transaction confirmation package for the requested
 * object and showing it through TransactionConfirmationAction. initialize must run first: it binds
 * the tagged repository, registers the completion hooks and sets a progress dialog as the
 * navigator. execute then issues the query. The repository's answer arrives in onUpdate, which
 * launches the confirmation action. The resolver finishes with Unit when that action reports back
 * or when a warning result is handled successfully.
 */
package app.pdfcontent;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import app.action.dispatch.BaseActionResolver;
import app.action4.ActionHandler;
import app.action.ActionCallback;
import app.action.ActionProvider2;
import app.action.ResultCallback;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.confirmation.pdf.TransactionConfirmationAction;
import app.progress4.ProgressDialogFragment;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.PackageMapQuery;
import app.repository.query.TargetedPackageMapQuery;
import app.window.SimpleWindow2;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationParams;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.model.data.TableImpl;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PdfContentResolver
extends BaseActionResolver<PdfContentRequest, Unit, SimpleWindow2> {
    /**
     * Filled by RepositoryInstanceBinder.bindInstances through its tag; empty until initialize
     * runs.
     */
    @RepositoryInstance( tag = "GET_PDF_CONTENT_REPOSITORY_TAG")
    public TargetedPackageMapQuery dynamicRepository;

    @NotNull
    public static final String REPOSITORY_TAG = "GET_PDF_CONTENT_REPOSITORY_TAG";
    @NotNull
    public static final PdfContentResolver.Companion Companion = new PdfContentResolver.Companion(null);

    @NotNull
    public final TargetedPackageMapQuery getDynamicRepository() {
        TargetedPackageMapQuery dynamicRepository = this.dynamicRepository;
        // Reading the field before binding throws UninitializedPropertyAccessException rather than
        // returning null.
        if (dynamicRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicRepository");
            throw null;
        }
        return dynamicRepository;
    }

    @Override
    public void initialize(@NotNull ResultCallback<Unit> callback, @NotNull SimpleWindow2 helper) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.callback = callback;
        this.helper = helper;
        // Must come before any getDynamicRepository call below, which would otherwise throw.
        RepositoryInstanceBinder.bindInstances(this, helper);
        // Completion hook: when the confirmation action launched in onUpdate returns, its result
        // is ignored and the resolver finishes.
        helper.getManager().getActionProvider().forAction(TransactionConfirmationAction.class).setCallback(new ActionCallback() {
            @Override
            public void onResult(Object action, Object result) {
                onConfirmationDone((TransactionConfirmationAction) action, (Void) result);
            }

            public final void onConfirmationDone(@NotNull TransactionConfirmationAction action, @Nullable Void v) {
                PdfContentResolver.this.finish(Unit.INSTANCE);
            }
        });
        TargetedPackageMapQuery dynamicRepository = this.getDynamicRepository();
        ProgressDialogFragment.Companion companion = ProgressDialogFragment.Companion;
        FragmentManager parentFragmentManager = helper.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // Uses a progress dialog attached to the host's parent fragment manager as the
        // repository's navigator.
        dynamicRepository.setNavigator(companion.newInstance(parentFragmentManager));
        // Warning results from the repository go to TransactionStatusListener, bound to this
        // resolver, which finishes the resolver on success.
        this.getDynamicRepository().forCaller(ResponseResultFactory.WarningResult.class).handleWith(PdfContentResolver.TransactionStatusListener.class, this);
    }

    @Override
    public void execute(@NotNull PdfContentRequest caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        PackageMapQuery query = this.getDynamicRepository();
        // Built from the object id of the current request, typed as an application and sent with
        // default flags; the answer comes back later in onUpdate.
        TransactionConfirmationParams params = new TransactionConfirmationParams(this.caller.getObjectId());
        params.setObjectType(ObjectType.APPLICATION);
        query.queryPackage(params, FlagPair.DEFAULT);
    }

    public final void setDynamicRepository(@NotNull TargetedPackageMapQuery dynamicRepository) {
        Intrinsics.checkNotNullParameter(dynamicRepository, "<set-?>");
        this.dynamicRepository = dynamicRepository;
    }

    /**
     * Invoked for packages delivered under the same tag as the bound repository.
     */
    @RepositoryUpdate(tag = "GET_PDF_CONTENT_REPOSITORY_TAG")
    public final void onUpdate(@NotNull TransactionConfirmationPackage transactionConfirmationPackage) {
        Intrinsics.checkNotNullParameter(transactionConfirmationPackage, "transactionConfirmationPackage");
        ActionProvider2 actionProvider = this.helper.getManager().getActionProvider();
        TableImpl<TransactionConfirmation> table = transactionConfirmationPackage.getData()
                .getTransactionConfirmationTable();
        Intrinsics.checkNotNullExpressionValue(table, "getTransactionConfirmationTable(...)");
        // Only the first confirmation row is used; first throws NoSuchElementException when the
        // table is empty.
        TransactionConfirmation confirmation = CollectionsKt.first(table);
        actionProvider.execute(new TransactionConfirmationAction(confirmation));
    }

    /**
     * Empty holder; it exists only as the static Companion instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Inner class, so each instance is tied to the resolver it finishes; the ProcessMode and
     * window type parameters are not used here.
     */
    public final class TransactionStatusListener
    extends ActionHandler<ResponseWrapper, ProcessMode, SimpleWindow2> {
        @Override
        public void onSuccess(@NotNull ResponseWrapper status) {
            Intrinsics.checkNotNullParameter(status, "status");
            PdfContentResolver.this.finish(Unit.INSTANCE);
        }
    }
}
