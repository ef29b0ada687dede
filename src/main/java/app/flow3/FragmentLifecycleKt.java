/*
 * Returns the coroutine scope tied to a Fragment's view lifecycle rather than to the Fragment's
 * own lifecycle.
 */
package app.flow3;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentLifecycleKt {
   @NotNull
   public static final LifecycleCoroutineScope getViewLifecycleScope(@NotNull Fragment $this$viewLifecycleScope) {
      Intrinsics.checkNotNullParameter($this$viewLifecycleScope, "<this>");
      // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, for
      // example before onCreateView or after onDestroyView, so this works only while the view
      // exists.
      LifecycleOwner viewLifecycleOwner = $this$viewLifecycleScope.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      return LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
   }
}
