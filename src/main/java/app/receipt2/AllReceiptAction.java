/*
 * Launch contract for the full receipt list, with the tag "ALL_RECEIPT" (the same text as KEY).
 * createIntent takes the context from the action helper's manager and opens ReceiptListFragment
 * through ActivityIntents with the sliding menu turned on. It never reads its resolver argument,
 * so every request opens the same screen. Companion carries no state.
 */
package app.receipt2;

import app.result.BaseFragmentResultContract;
import app.fragments2.ActivityIntents;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllReceiptAction
    extends BaseFragmentResultContract<AllReceiptResolver, Void, ManagerHolder> {
  @NotNull
  public static final String KEY = "ALL_RECEIPT";
  @NotNull
  public static final Companion DEFAULT = new Companion(null);

  @NotNull
  @Override public String getUniqueTag() {
    return "ALL_RECEIPT";
  }

  @NotNull
  @Override public Intent createIntent(@Nullable AllReceiptResolver action) {
    Context context = getActionHelper().getManager().getContext();
    // The arguments come from a newly constructed ReceiptListFragment, so whatever that fragment's
    // constructor sets is what the launched screen receives.
    Intent intent = ActivityIntents.createFragmentIntentWithArgs(context, ReceiptListFragment.class,
        new ReceiptListFragment().getArguments());
    intent.putExtra("SLIDING_MENU_ENABLED", true);
    return intent;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
