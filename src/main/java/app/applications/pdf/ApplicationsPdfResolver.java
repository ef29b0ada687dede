package app.applications.pdf;

import android.content.Intent;

import app.fragments2.ActivityIntents;
import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns an ApplicationsPdfAction into an intent for SeldeVelPdfFragment, passing the order
 * through that fragment's arguments.
 */
public final class ApplicationsPdfResolver extends BaseFragmentResultContract<ApplicationsPdfAction, Boolean, ManagerHolder> {
    @NotNull
    public static final String APPLICATIONS_PDF_TAG = "APPLICATIONS_PDF";
    @NotNull
    public static final ResolverCompanion COMPANION = new ResolverCompanion((DefaultConstructorMarker) null);

    @Override
    @NotNull
    public String getUniqueTag() {
        return APPLICATIONS_PDF_TAG;
    }

    // Reads the order from the action stored in the contract, not from the parameter.
    @Override
    @NotNull
    public Intent createIntent(@Nullable ApplicationsPdfAction caller) {
        // this.caller must already hold an ApplicationsPdfAction. Null fails with
        // NullPointerException, and any other type with ClassCastException.
        return ActivityIntents.createFragmentIntentWithArgs(this.helper.getManager().getContext(), SeldeVelPdfFragment.class, SeldeVelPdfFragment.Companion.newInstance(this.caller.seldeVel).getArguments());
    }

    /**
     * Holds no members; it only exists as the COMPANION instance.
     */
    public static final class ResolverCompanion {
        private ResolverCompanion() {
        }

        public ResolverCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
