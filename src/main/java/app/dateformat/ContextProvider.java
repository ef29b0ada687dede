/*
 * Function0 that returns the held ContextHost's Context, reading it from the host on each call
 * rather than storing it; MonthDayFormatsKt passes one to CustomMonthDayFormatter.
 */
package app.dateformat;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.codec.ContextHost;

public final class ContextProvider extends Lambda implements Function0 {
    /**
     * The host whose Context is handed out, set once by the constructor.
     */
    public final ContextHost $this_monthDayFormatsProvider;

        public ContextProvider(ContextHost host) {
        super(0);
        this.$this_monthDayFormatsProvider = host;
    }

    @NotNull
    public final Context getContext() {
    return this.$this_monthDayFormatsProvider.getContext();
    }

    @Override
    public Object invoke() {
        return this.$this_monthDayFormatsProvider.getContext();
    }
    }
