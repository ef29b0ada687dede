/*
 * Builders that assemble list adapters from filterable parts. buildSection lets a block add parts
 * to a new CompositeAdapter, and each working add helper creates a FilteredItemsPart wired to a
 * LazyValue of current items. addFilterableView filters a synchronous item supplier when the text
 * changes, stores the result, and has the part's listeners run through a LazyAction.
 * addAsyncFilterableView delays the text on the main looper, sends it to a ProcessPipe, and
 * refreshes the part when the pipe delivers results into the value. addHeaderedTypedFilter puts a
 * header row on the async path; addAsyncFilterableView$default and addHeaderedTypedFilter$default
 * fill in omitted arguments from a bitmask before delegating.
 */
package adapters.filter;

import app.codec.FunctionsKt;
import app.flow2.DeferredConsumer;
import app.flow2.LazyAction;
import app.list2.ItemViewProvider;
import app.list2.ItemViewSpec;
import app.list2.MultiTypeProviderMap;
import app.list2.SingleViewProvider;
import app.util.CollectionUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.bind.MainThread;
import kotlin.collections.EmptyList;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.LazyValue;
import app.binding.PipeOperatorsKt;
import app.binding.ProcessPipe;
import app.binding.ReadWriteValue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListFilterKt2 {
    /**
     * The block receives the adapter itself and runs before it is returned, so each part it adds
     * is already in place for the caller.
     */
    @NotNull
    public static final PartAdapter buildSection(@NotNull Function1<? super PartAdapter, Unit> parts) {
        Intrinsics.checkNotNullParameter(parts, "parts");
        CompositeAdapter compositeAdapter = new CompositeAdapter(null, 1, null);
        parts.invoke(compositeAdapter);
        return compositeAdapter;
    }

    public static final <T> void addFilteredItems(PartAdapter partAdapter, ItemViewProvider<T> viewsProvider, Function1<? super T, ? extends CharSequence> itemTextProvider, Function0<? extends List<? extends T>> items, Function2<? super String, ? super T, Boolean> filterByPrefix) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filterByPrefix, "filterByPrefix");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Builds a synchronous filter part. The items supplier is read again on every text change and
     * filtered with filterByPrefix, so it can return fresh data each time.
     */
    public static final <T> void addFilterableView(@NotNull PartAdapter partAdapter, @NotNull Class<T> itemType, @NotNull ItemViewProvider<T> viewsProvider, @NotNull Function1<? super T, ? extends CharSequence> itemTextProvider, @NotNull Function0<? extends List<? extends T>> items, @NotNull Function2<? super String, ? super T, Boolean> filterByPrefix) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(filterByPrefix, "filterByPrefix");
        // Starts at EmptyList.INSTANCE so the part has items to report before any text has been
        // filtered.
        ReadWriteValue<List<T>> currentItems = new LazyValue(EmptyList.INSTANCE);
        // Created without an action so FilterTextHandler can capture it before the part exists;
        // setRealAction below supplies the refresh once the part is built.
        LazyAction lazyAction = new LazyAction();
        // Filters the items by the typed text, stores the result and schedules a refresh of the views
        final class FilterTextHandler extends Lambda<Integer> implements Function1<CharSequence, Integer> {
            public FilterTextHandler() {
                super(1);
            }

            @Override
            @NotNull
            public final Integer invoke(@Nullable CharSequence sequence) {
                List list = items.invoke();
                // A null list from the supplier is filtered as EmptyList.INSTANCE instead.
                List filtered = ListFilterKt.filterByPrefix(list == null ? EmptyList.INSTANCE : list, sequence, filterByPrefix);
                // The value is written before the notification is scheduled, so listeners that
                // read the part see the new list.
                currentItems.setValue(filtered);
                MainThread.runInBackground(new FilterNotifier(lazyAction));
                // Returns the size of the filtered list, for example 3 when 3 of 10 supplied items
                // pass filterByPrefix for the typed text.
                return ((ArrayList) filtered).size();
            }
        }
        FilterTextHandler filterTextHandler = new FilterTextHandler();
        // Tests membership against the full supplier list, not the filtered one, so an item hidden
        // by the current text still counts as contained.
        final class ItemContainsCheck extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ItemContainsCheck() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                List list = items.invoke();
                return (list == null ? EmptyList.INSTANCE : list).contains(item);
            }
        }
        // allItemsEnabled is fixed to true here and AlwaysEnabled answers true for every position,
        // so no row of this part is disabled.
        FilteredItemsPart part = new FilteredItemsPart<T>(viewsProvider, itemType, itemTextProvider, new ItemContainsCheck(), filterTextHandler, currentItems, true, AlwaysEnabled.INSTANCE);
        // Refers to part, so it can only be created after the part; the LazyAction lets
        // FilterTextHandler reach this refresh even though it was built first.
        final class RefreshAction extends Lambda implements Function0 {
            public RefreshAction() {
                super(0);
            }

            public final void refresh() {
                part.notifyFilterChanged();
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }
        // The real action is set before the part is added to the adapter, so the wiring is
        // complete before the part goes in.
        lazyAction.setRealAction(new RefreshAction());
        partAdapter.addPart(part);
    }

    public static final <T> void addFilterableAsync(PartAdapter partAdapter, ItemViewProvider<T> viewsProvider, Function1<? super T, ? extends CharSequence> itemTextProvider, ProcessPipe<CharSequence, List<T>> loadFilteredItems, long delayMillis, boolean allItemsEnabled, Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Builds a part whose items come from an asynchronous ProcessPipe. Each text change is delayed
     * by delayMillis on the main looper and a newer text replaces one still waiting; the count
     * returned is that of the items loaded so far, and allItemsEnabled and isEnabled come from the
     * caller.
     */
    public static final <T> void addAsyncFilterableView(@NotNull PartAdapter partAdapter, @NotNull Class<T> itemType, @NotNull ItemViewProvider<T> viewsProvider, @NotNull Function1<? super T, ? extends CharSequence> itemTextProvider, @NotNull ProcessPipe<CharSequence, List<T>> loadFilteredItems, long delayMillis, boolean allItemsEnabled, @NotNull Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        // Holds the last result delivered by the pipe; it starts empty so the count and contains
        // checks have a list before any load finishes.
        ReadWriteValue<List<T>> currentItems = new LazyValue(EmptyList.INSTANCE);
        // Created without a target so DelayedFilter can capture it now; the target, built around
        // the pipe, is set at the end.
        DeferredConsumer deferredConsumer = new DeferredConsumer();
        // Bound to the main looper, so the delayed message runs its callback on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Debounces the typed text: a newer text drops the pending request (message id 1234)
        final class DelayedFilter extends Lambda<Integer> implements Function1<CharSequence, Integer> {
            public DelayedFilter() {
                super(1);
            }

            public static void runOperation(DeferredConsumer operation, CharSequence sequence) {
                runOperation$lambda$0(operation, sequence);
            }

            public static final void runOperation$lambda$0(DeferredConsumer $operation, CharSequence sequence) {
                Intrinsics.checkNotNullParameter($operation, "$operation");
                $operation.accept(sequence);
            }

            @Override
            @NotNull
            public final Integer invoke(@Nullable CharSequence sequence) {
                // Removes any request still waiting, so fast typing sends only the last text; with
                // delayMillis 500 and keys at 0, 200 and 400 ms, one request goes out at about 900
                // ms.
                handler.removeMessages(1234);
                // The callback runs when the message is handled; setting what to 1234 lets the
                // next call's removeMessages find this message.
                Message message = Message.obtain(handler, () -> runOperation$lambda$0(deferredConsumer, sequence));
                message.what = 1234;
                handler.sendMessageDelayed(message, delayMillis);
                // The size is of the list held now, which comes from an earlier load and not from
                // this text.
                return CollectionUtilsKt.sizeOrZero(currentItems.getValue());
            }
        }
        DelayedFilter delayedFilter = new DelayedFilter();
        final class ItemContainsCheck extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ItemContainsCheck() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Tests against the last loaded result, not against a full source list.
                return currentItems.getValue().contains(item);
            }
        }
        FilteredItemsPart part = new FilteredItemsPart<T>(viewsProvider, itemType, itemTextProvider, new ItemContainsCheck(), delayedFilter, currentItems, allItemsEnabled, isEnabled);
        // Each result from the pipe goes both to a setter of currentItems and to a consumer that
        // runs notifyFilterChanged; that consumer ignores the value it receives.
        loadFilteredItems.addConsumer(ConsumerKt.combineSinks(ConsumerKt.setterSink(currentItems), new Consumer() {
            @Override
            public final void accept(Object items) {
                part.notifyFilterChanged();
            }
        }));
        // Wraps loadFilteredItems.cancel() as a Function0 so it can be passed to prependConsumer
        // along with the pipe.
        final class AsyncFilterCancelAction extends Lambda implements Function0 {
            public AsyncFilterCancelAction() {
                super(0);
            }

            public final void cancel() {
                loadFilteredItems.cancel();
            }

            @Override
            public Object invoke() {
                cancel();
                return Unit.INSTANCE;
            }
        }
        // Setting the target last completes the path from DelayedFilter through deferredConsumer
        // to prependConsumer, which combines the cancel action with the pipe.
        deferredConsumer.setTarget(FunctionsKt.prependConsumer(new AsyncFilterCancelAction(), loadFilteredItems));
        partAdapter.addPart(part);
    }

    public static void addFilterableAsync$default(PartAdapter partAdapter, ItemViewProvider viewsProvider, Function1 itemTextProvider, ProcessPipe loadFilteredItems, long delayMillis, boolean allItemsEnabled, Function1 isEnabled, int defaultsMask, Object marker) {
        Function1 enabledCheck;
        if ((defaultsMask & 32) != 0) {
            enabledCheck = AlwaysEnabledAlt.INSTANCE;
        } else {
            enabledCheck = isEnabled;
        }
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(enabledCheck, "isEnabled");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Fills in omitted arguments by bit: 16 gives a 500 ms delay, 32 makes allItemsEnabled true,
     * 64 uses AlwaysEnabledDefault. For example, mask 48 uses 500 ms and true but keeps the
     * caller's isEnabled.
     */
    public static void addAsyncFilterableView$default(PartAdapter partAdapter, Class itemType, ItemViewProvider viewsProvider, Function1 itemTextProvider, ProcessPipe loadFilteredItems, long delayMillis, boolean allItemsEnabled, Function1 isEnabled, int defaultsMask, Object marker) {
        Function1 enabledCheck;
        long delay;
        boolean allEnabled;
        if ((defaultsMask & 16) != 0) {
            delay = 500;
        } else {
            delay = delayMillis;
        }
        if ((defaultsMask & 32) != 0) {
            allEnabled = true;
        } else {
            allEnabled = allItemsEnabled;
        }
        if ((defaultsMask & 64) != 0) {
            enabledCheck = AlwaysEnabledDefault.INSTANCE;
        } else {
            enabledCheck = isEnabled;
        }
        addAsyncFilterableView(partAdapter, itemType, viewsProvider, itemTextProvider, loadFilteredItems, delay, allEnabled, enabledCheck);
    }

    public static final <T> void addHeaderedFilterView(PartAdapter partAdapter, ItemViewProvider<T> viewsProvider, Function1<? super T, ? extends CharSequence> itemTextProvider, ProcessPipe<CharSequence, List<T>> loadFilteredItems, ItemViewSpec<CharSequence> headerView, CharSequence headerTitle, int minLength, long delayMillis, boolean allItemsEnabled, Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(headerView, "headerView");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        new MinLengthCheck(minLength);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static void addHeaderedFilterView$default(PartAdapter partAdapter, ItemViewProvider viewsProvider, Function1 itemTextProvider, ProcessPipe loadFilteredItems, ItemViewSpec headerView, CharSequence headerTitle, int minLength, long delayMillis, boolean allItemsEnabled, Function1 isEnabled, int defaultsMask, Object marker) {
        Function1 enabledCheck;
        if ((defaultsMask & 256) != 0) {
            enabledCheck = PositiveCheckAlt.INSTANCE;
        } else {
            enabledCheck = isEnabled;
        }
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(headerView, "headerView");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(enabledCheck, "isEnabled");
        new MinLengthCheck(minLength);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> void addHeaderedAsyncFilter(PartAdapter partAdapter, ItemViewProvider<T> viewsProvider, Function1<? super T, ? extends CharSequence> itemTextProvider, ProcessPipe<CharSequence, List<T>> loadFilteredItems, ItemViewSpec<CharSequence> headerView, CharSequence headerTitle, long delayMillis, boolean allItemsEnabled, Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(headerView, "headerView");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static void addHeaderedAsyncFilter$default(PartAdapter partAdapter, ItemViewProvider viewsProvider, Function1 itemTextProvider, ProcessPipe loadFilteredItems, ItemViewSpec headerView, CharSequence headerTitle, long delayMillis, boolean allItemsEnabled, Function1 isEnabled, int defaultsMask, Object marker) {
        Function1 enabledCheck;
        if ((defaultsMask & 128) != 0) {
            enabledCheck = PositiveCheck.INSTANCE;
        } else {
            enabledCheck = isEnabled;
        }
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(headerView, "headerView");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(enabledCheck, "isEnabled");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Wraps addAsyncFilterableView with a header row. The provider map renders CharSequence rows
     * with headerView and itemType rows with viewsProvider, and each pipe result gains headerTitle
     * in front when it is not empty.
     */
    public static final <T> void addHeaderedTypedFilter(@NotNull PartAdapter partAdapter, @NotNull Class<T> itemType, @NotNull ItemViewProvider<T> viewsProvider, @NotNull Function1<? super T, ? extends CharSequence> itemTextProvider, @NotNull ProcessPipe<CharSequence, List<T>> loadFilteredItems, @NotNull ItemViewSpec<CharSequence> headerView, @NotNull CharSequence headerTitle, long delayMillis, boolean allItemsEnabled, @NotNull Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(partAdapter, "<this>");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(loadFilteredItems, "loadFilteredItems");
        Intrinsics.checkNotNullParameter(headerView, "headerView");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        MultiTypeProviderMap multiTypeProviderMap = new MultiTypeProviderMap<>();
        multiTypeProviderMap.addType(CharSequence.class, new SingleViewProvider<>(headerView));
        // With both types registered, the single part can hold the header string and the items in
        // one list.
        multiTypeProviderMap.addType(itemType, viewsProvider);
        // Gives a text only for items of the requested type; the header has none
        final class ItemTextResolver extends Lambda<CharSequence> implements Function1<Object, CharSequence> {
            public ItemTextResolver() {
                super(1);
            }

            @Override
            @Nullable
            public final CharSequence invoke(@NotNull Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (!itemType.isInstance(it)) {
                    it = null;
                }
                if (it != null) {
                    return itemTextProvider.invoke((T) it);
                }
                return null;
            }
        }
        // Puts the header title in front of a non-empty result
        final class HeaderPrependList extends Lambda<List<? extends Object>> implements Function1<List<? extends T>, List<? extends Object>> {
            public HeaderPrependList() {
                super(1);
            }

            @Override
            @NotNull
            public final List<Object> invoke(@NotNull List<? extends T> list) {
                Intrinsics.checkNotNullParameter(list, "r");
                ArrayList<Object> result = new ArrayList<>();
                CharSequence sequence = headerTitle;
                Collection<? extends T> collection = list;
                // An empty result stays empty, so no header shows alone; for example [a, b]
                // becomes [title, a, b] and [] stays [].
                if (!collection.isEmpty()) {
                    result.add(sequence);
                }
                result.addAll(collection);
                return result;
            }
        }
        // Object.class is the part type because the list mixes header and items. mapOutput applies
        // HeaderPrependList to each pipe output, so currentItems holds the header at index 0
        // whenever there are results, and positions passed to isEnabled count it.
        addAsyncFilterableView(partAdapter, Object.class, multiTypeProviderMap, new ItemTextResolver(), (ProcessPipe) PipeOperatorsKt.mapOutput(loadFilteredItems, new HeaderPrependList()), delayMillis, allItemsEnabled, isEnabled);
    }

    /**
     * Defaults by bit: 64 gives 500 ms, 128 sets allItemsEnabled to false, 256 uses
     * PositiveCheckDefault, which answers false for position 0 where the header sits. For example,
     * mask 448 applies all three.
     */
    public static void addHeaderedTypedFilter$default(PartAdapter partAdapter, Class itemType, ItemViewProvider viewsProvider, Function1 itemTextProvider, ProcessPipe loadFilteredItems, ItemViewSpec headerView, CharSequence headerTitle, long delayMillis, boolean allItemsEnabled, Function1 isEnabled, int defaultsMask, Object marker) {
        long delay;
        boolean allEnabled;
        Function1 enabledCheck;
        if ((defaultsMask & 64) != 0) {
            delay = 500;
        } else {
            delay = delayMillis;
        }
        if ((defaultsMask & 128) != 0) {
            allEnabled = false;
        } else {
            allEnabled = allItemsEnabled;
        }
        if ((defaultsMask & 256) != 0) {
            enabledCheck = PositiveCheckDefault.INSTANCE;
        } else {
            enabledCheck = isEnabled;
        }
        addHeaderedTypedFilter(partAdapter, itemType, viewsProvider, itemTextProvider, loadFilteredItems, headerView, headerTitle, delay, allEnabled, enabledCheck);
    }
}
