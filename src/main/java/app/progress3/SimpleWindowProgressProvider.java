/*
 * Supplies a function that maps a SimpleWindow to the ProgressHandle used for it.
 */
package app.progress3;

import kotlin.jvm.functions.Function1;

import app.window.SimpleWindow;

import org.jetbrains.annotations.NotNull;

public interface SimpleWindowProgressProvider {
    @NotNull
    Function1<SimpleWindow, ProgressHandle> provide();
}
