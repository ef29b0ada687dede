/*
 * Sets a progress bar's progress from each input, using progressExtractor to derive the integer. A
 * null bar makes accepts do nothing.
 */
package app.view.bind;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgressAction<IP, V extends ProgressBar> extends NullableValueAction<IP, V> {
   @NotNull
   public final Function1<IP, Integer> progressExtractor;

   @Override
   public void apply(@NotNull V subject, IP input) {
      Intrinsics.checkNotNullParameter(subject, "content");
      // The extractor's result goes straight to setProgress; for example, an input mapped to 40
      // sets progress 40. Keeping the value in range is left to ProgressBar.
      subject.setProgress(((Number)this.progressExtractor.invoke(input)).intValue());
   }

   public ProgressAction(@Nullable V bar, @NotNull Function1<? super IP, Integer> progressExtractor) {
      super(bar);
      Intrinsics.checkNotNullParameter(progressExtractor, "progressExtractor");
      this.progressExtractor = (Function1)progressExtractor;
   }
}
