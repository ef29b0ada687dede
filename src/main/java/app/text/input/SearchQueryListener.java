/*
 * Bridges a SearchView's query callbacks to two replaceable handler functions, one for text
 * changes and one for submits, each returning whether the event was handled. Both handlers start
 * as shared objects that return false. Each setter replaces one handler, either directly or by
 * wrapping a callback, Action or Consumer in an adapter that returns true. For each event only the
 * latest setter call takes effect, since every setter overwrites the same field.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.binding.Action;
import app.binding.Consumer;

import androidx.appcompat.widget.SearchView;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryListener
implements SearchView.OnQueryTextListener {
    /**
     * Read on every submit, so swapping it later changes behavior from the next submit on.
     */
    @NotNull
    public Function1<? super String, Boolean> submitFilter = RejectQueryFilter.INSTANCE;
    @NotNull
    public Function1<? super String, Boolean> textChangeFilter = DefaultQueryFilter.INSTANCE;

    @NotNull
    public final Function1<String, Boolean> getTextChangeFilter() {
        return (Function1<String, Boolean>)this.textChangeFilter;
    }

    @NotNull
    public final Function1<String, Boolean> getSubmitFilter() {
        return (Function1<String, Boolean>)this.submitFilter;
    }

    /**
     * Replaces any handler set before for text changes, including one given through
     * setTextChangeFilter.
     */
    public final void setOnTextChange(@NotNull Function1<? super String, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.textChangeFilter = new QueryTextChangeCallback(action);
    }

    public final void setOnTextChangeAction(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.textChangeFilter = new QueryTextChangeAction(action);
    }

    public final void setOnTextChangeConsumer(@NotNull Consumer<? super String> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "action");
        this.textChangeFilter = new QueryTextChangeConsumer(consumer);
    }

    public final void setOnSubmit(@NotNull Function1<? super String, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.submitFilter = new QuerySubmitCallback(action);
    }

    public final void setOnSubmitAction(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.submitFilter = new QuerySubmitAction(action);
    }

    public final void setOnSubmitConsumer(@NotNull Consumer<? super String> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "action");
        this.submitFilter = new QuerySubmitConsumer(consumer);
    }

    /**
     * Unlike the setOn methods, the given function decides the returned flag itself, so it can
     * return false to let the SearchView do its default action.
     */
    public final void setTextChangeFilter(@NotNull Function1<? super String, Boolean> filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.textChangeFilter = filter;
    }

    public final void setSubmitFilter(@NotNull Function1<? super String, Boolean> filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.submitFilter = filter;
    }

    @Override
    public boolean onQueryTextChange(@NotNull String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // The handler's Boolean is unboxed here, so a handler must not return null.
        return this.textChangeFilter.invoke(newText);
    }

    @Override
    public boolean onQueryTextSubmit(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.submitFilter.invoke(query);
    }
}
