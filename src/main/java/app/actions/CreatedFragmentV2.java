/*
 * Fragment that tracks creation and notifies a single listener, using the same logic as
 * CreatedFragment. whenCreated stores the listener and, if onCreate has already run, invokes it at
 * once. setOnCreatedListener replaces the listener without calling it. Until a listener is set,
 * EmptyOnCreated ignores the call.
 */
package app.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatedFragmentV2 extends Fragment {
   public boolean created;
   @NotNull
   public Function1<? super Fragment, Unit> onCreated;

   public final void whenCreated(@NotNull Function1<? super Fragment, Unit> onCreated) {
      Intrinsics.checkNotNullParameter(onCreated, "onCreated");
      this.onCreated = onCreated;
      // Example: calling whenCreated with f before onCreate stores f, and onCreate later calls f
      // once. Calling whenCreated with f after onCreate calls f immediately.
      if (this.created) {
         onCreated.invoke(this);
      }

   }

   public final boolean isCreated() {
      return this.created;
   }

   @NotNull
   public final Function1<Fragment, Unit> getOnCreated() {
      return (Function1<Fragment, Unit>)this.onCreated;
   }

   public final void setCreated(boolean created) {
      this.created = created;
   }

   public final void setOnCreatedListener(@NotNull Function1<? super Fragment, Unit> onCreated) {
      Intrinsics.checkNotNullParameter(onCreated, "<set-?>");
      this.onCreated = onCreated;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // created turns true before the listener runs, so whenCreated called from inside that
      // listener invokes its argument at once.
      this.created = true;
      this.onCreated.invoke(this);
   }

   public CreatedFragmentV2() {
      this.onCreated = (Function1)EmptyOnCreated.INSTANCE;
   }

   public static final class EmptyOnCreated extends Lambda implements Function1 {
      @NotNull
      public static final EmptyOnCreated INSTANCE = new EmptyOnCreated();

      public EmptyOnCreated() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         this.apply((Fragment)o);
         return Unit.INSTANCE;
      }

      public final void apply(@NotNull Fragment it) {
         Intrinsics.checkNotNullParameter(it, "it");
      }
   }
}
