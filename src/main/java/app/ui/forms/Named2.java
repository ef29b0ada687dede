/*
 * Contract for objects exposing a name declared never null.
 */
package app.ui.forms;

import androidx.annotation.NonNull;

public interface Named2 {

   @NonNull
   String getName();
}
