/*
 * Logic screen typed by ResolverDependencies whose initView only rejects a null DSL and adds
 * nothing to the view.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.logic.BaseLogicScreen;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppInitAction extends BaseLogicScreen<ResolverDependencies> {
   @Override
   public void initView(@NotNull FragmentViewDsl init) {
      Intrinsics.checkNotNullParameter(init, "init");
   }
}
