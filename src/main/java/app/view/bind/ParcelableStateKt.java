/*
 * Saves and restores view state by chaining the superclass state with the class's own entries in
 * one queued saved-state object.
 */
package app.view.bind;

import android.os.Parcelable;

import com.dorrebex.android.parcel.QueuedSavedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParcelableStateKt {
   public static final void restoreState(@Nullable Parcelable savedState, @NotNull Function1<? super Parcelable, Unit> superRestore, @NotNull Function1<? super QueuedSavedState, Unit> thisRestore) {
      Intrinsics.checkNotNullParameter(superRestore, "superRestore");
      Intrinsics.checkNotNullParameter(thisRestore, "thisRestore");
      if (savedState instanceof QueuedSavedState) {
         // The first entry polled goes to superRestore before thisRestore reads the rest. This
         // matches saveState, which offers superSaved before thisState adds its entries.
         superRestore.invoke(((QueuedSavedState)savedState).poll());
         thisRestore.invoke((QueuedSavedState)savedState);
      } else {
         // Any other parcelable, including null, goes to superRestore whole, and thisRestore is
         // skipped.
         superRestore.invoke(savedState);
      }

   }

   @NotNull
   public static final QueuedSavedState saveState(@Nullable Parcelable superSaved, @NotNull Function1<? super QueuedSavedState, Unit> thisState) {
      Intrinsics.checkNotNullParameter(thisState, "thisState");
      QueuedSavedState savedState = new QueuedSavedState();
      savedState.offer(superSaved);
      thisState.invoke(savedState);
      return savedState;
   }
}
