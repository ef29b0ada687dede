/*
 * The single shared subject for events that pair a view with a value of any type. The private
 * constructor means INSTANCE is the only instance created here.
 */
package app.view.bind;

import kotlin.Pair;
import app.events4.SimpleSubject;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class TagViewDefaults extends SimpleSubject<Pair<? extends View, ?>> {
    @NotNull
    public static final TagViewDefaults INSTANCE;

    private TagViewDefaults() {
    }

    static {
        TagViewDefaults defaults = new TagViewDefaults();

        INSTANCE = defaults;
    }
}
