package app.view.bind;

import android.view.View;

import app.events4.SimpleSubject;

import kotlin.Pair;

/**
 * Every click on a view bound through ViewBindings.onClickListener or ClickBinder, as a pair of
 * the clicked view and the data bound to it (null for plain listeners). Clicks arrive on the main
 * thread.
 */
public final class ClickEvents extends SimpleSubject<Pair<View, Object>> {
    public static final ClickEvents INSTANCE = new ClickEvents();

    public void publish(Pair<View, Object> click) {
        emit(click);
    }
}
