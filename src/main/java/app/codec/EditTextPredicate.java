/*
 * Matches views that are EditText or a subclass; focusFirstEditTextOnLayout's action uses it to
 * find the first such descendant.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public final class EditTextPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
  public EditTextPredicate() {
    super(1);
  }

  @Override
  @NotNull
  public final Boolean invoke(@NotNull View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it instanceof EditText;
  }
}
