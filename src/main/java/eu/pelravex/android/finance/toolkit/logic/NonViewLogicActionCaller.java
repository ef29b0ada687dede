/*
 * Parcelable action caller with SetupFactory as the default resolver; subclasses map a LOGIC
 * object to an observer Consumer that accepts any value.
 */
package eu.pelravex.android.finance.toolkit.logic;

import app.binding.Consumer;
import app.logic.SetupFactory;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.actions.ParcelableActionCaller;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(SetupFactory.class)
public abstract class NonViewLogicActionCaller<LOGIC, T> implements ParcelableActionCaller<T> {
    @NotNull
    public abstract Consumer<? super Object> toObserver(LOGIC screen);
}
