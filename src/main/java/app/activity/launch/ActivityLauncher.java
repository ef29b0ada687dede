/*
 * Provides an abstract launcher that registers its request code and result callback with the
 * requester as soon as it is constructed. The registration happens before any launch can occur.
 * Each accept call computes launch options from its argument and hands the request code, argument,
 * callback and options to launchWith, which a subclass implements. The three-argument constructor
 * goes through the mask constructor, so a launcher built without an extractor uses NullOptions and
 * launches with null options.
 */
package app.activity.launch;

import androidx.core.app.ActivityOptionsCompat;

import app.activityresult.ActivityResultRequester;
import app.activityresult.ResultCallback;
import app.binding.Consumer;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActivityLauncher<T> implements Consumer<T> {
  @NotNull
  public final String requestCode;
  @NotNull
  public final ResultCallback intentHandler;
  @NotNull
  public final kotlin.jvm.functions.Function1<T, ActivityOptionsCompat> optionsExtractor;

  @JvmOverloads
  public ActivityLauncher(@NotNull ActivityResultRequester intentCaller, @NotNull String requestCode, @NotNull ResultCallback intentHandler) {
    // Passes mask 8 and a null extractor, so the mask constructor replaces the null with
    // NullOptions.INSTANCE.
    this(intentCaller, requestCode, intentHandler, (kotlin.jvm.functions.Function1) null, 8, (kotlin.jvm.internal.DefaultConstructorMarker) null);
  }

  @Override
  public void accept(T argument) {
    // The extractor runs again on every accept call, so the options can differ for each argument
    // launched.
    this.launchWith(this.requestCode, argument, this.intentHandler, this.optionsExtractor.invoke(argument));
  }

  public abstract void launchWith(@NotNull String requestCode, T argument, @NotNull ResultCallback intentHandler, @Nullable ActivityOptionsCompat options);

  // Bit 8 of the mask selects the default extractor, which yields no options.
  public ActivityLauncher(ActivityResultRequester intentCaller, String requestCode, ResultCallback intentHandler, kotlin.jvm.functions.Function1 optionsExtractor, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // When bit 8 is clear, the extractor that was passed in is used as given.
    this(intentCaller, requestCode, intentHandler, (mask & 8) != 0 ? NullOptions.INSTANCE : optionsExtractor);
  }

  @JvmOverloads
  public ActivityLauncher(@NotNull ActivityResultRequester intentCaller, @NotNull String requestCode, @NotNull ResultCallback intentHandler, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends ActivityOptionsCompat> optionsExtractor) {
    super();
    this.requestCode = requestCode;
    this.intentHandler = intentHandler;
    this.optionsExtractor = (kotlin.jvm.functions.Function1<T, ActivityOptionsCompat>) optionsExtractor;
    // Registration is done once, in the constructor, using the stored fields. A result for
    // requestCode therefore reaches intentHandler whichever later accept call caused it.
    intentCaller.register(this.requestCode, this.intentHandler);
  }
}
