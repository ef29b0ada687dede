package app.dataset;

import kotlin.jvm.internal.Intrinsics;

import eu.pelravex.android.finance.base.model.dataset.DataSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataSetUtilsKt
{
  // Body of a reified inline function; only its inlined copies run
  public static final <T extends DataSet<?>> T findDataSetOfType()
  {
    DataSetRegistry.getInstance();
    Intrinsics.throwUndefinedForReified();
    // Never returns normally. Only the inlined copy at each call site does the work.
    throw null;
  }

  @Nullable
  public static final <T extends DataSet<?>> T findDataSet(@NotNull String name)
  {
    Intrinsics.checkNotNullParameter(name, "name");
    return DataSetRegistry.getInstance().get(name);
  }

  // Body of a reified inline function; only its inlined copies run
  public static final <T extends DataSet<?>> T getDataSetOfType()
  {
    DataSetRegistry.getInstance();
    Intrinsics.throwUndefinedForReified();
    throw null;
  }

  @NotNull
  public static final <T extends DataSet<?>> T getDataSet(@NotNull String name)
  {
    Intrinsics.checkNotNullParameter(name, "name");
    DataSet dataSet = findDataSet(name);
    // Unlike findDataSet, the result goes through checkNotNull before it is returned.
    Intrinsics.checkNotNull(dataSet);
    // The cast is unchecked under erasure, so a wrong T surfaces later as ClassCastException at
    // the caller.
    return (T) dataSet;
  }
}
