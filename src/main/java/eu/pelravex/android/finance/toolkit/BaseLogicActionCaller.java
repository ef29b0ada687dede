/*
 * Parcelable action caller contract that maps a LOGIC object to an observer Consumer accepting any
 * value.
 */
package eu.pelravex.android.finance.toolkit;

import app.binding.Consumer;

import com.dorrebex.android.actions.ParcelableActionCaller;

import org.jetbrains.annotations.NotNull;

public interface BaseLogicActionCaller<LOGIC, RESULT> extends ParcelableActionCaller<RESULT> {

    @NotNull
    Consumer<? super Object> toObserver(LOGIC t);

}
