package app.ui.forms;

import androidx.annotation.Nullable;

/**
 * @param <VALUE_TYPE> type of the value
 */
public interface ValueSupplier<VALUE_TYPE> {

   /**
    * Callers must handle null as a legal result.
    */
   @Nullable
   VALUE_TYPE getValue();
}
