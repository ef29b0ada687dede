/*
 * Form screen typed by RichResolverDependencies; initView rejects a null DSL and otherwise adds
 * nothing.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.logic.AbstractFormScreen;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WaitAction extends AbstractFormScreen<RichResolverDependencies> {
   @Override
   public void initView(@NotNull FragmentViewDsl init) {
      Intrinsics.checkNotNullParameter(init, "init");
   }
}
