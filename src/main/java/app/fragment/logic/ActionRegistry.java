/*
 * Keeps a per-view-model map from tag to a TaggedAction that records callers, result callbacks and
 * filtered subscriptions. A real ActionProvider is attached through register. For each
 * TaggedAction in the observer buffer, the registry looks up the provider's action with the same
 * caller class and tag and binds the tagged action to it under the owner's lifecycle, so the
 * recorded items flow through to the real action. A delivered result removes the TaggedAction from
 * both the map and the buffer.
 */
package app.fragment.logic;

import java.util.HashMap;

import app.action.Action;
import app.action.ActionCallback;
import app.action.Action2;
import app.action.ActionProvider;
import app.events4.Listener;
import app.events4.Predicate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.callbacks.ObservableList;
import app.lifecycle.callbacks.ObserverBuffer;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class ActionRegistry implements ActionProvider {

    /**
     * Keyed by tag alone, so there is at most one live TaggedAction per tag.
     */
    @NotNull
    public final HashMap<String, TaggedAction<?, ?>> actionsMap =
            new HashMap<>();

    @NotNull
    public final ObserverBuffer<TaggedAction<?, ?>> observers =
            new ObserverBuffer<>();

    public final void register(@NotNull LifecycleOwner owner,
                               @NotNull ActionProvider actionProvider) {
        // The observer stays subscribed for the owner's lifetime. Each TaggedAction it receives is
        // bound under that same owner, so the forwarding it sets up shares the owner's scope.
        Intrinsics.checkNotNullParameter(owner,
                                         "owner");
        Intrinsics.checkNotNullParameter(actionProvider,
                                         "actionProvider");
        observers.observe(owner,
                it -> {
                    Action action =
                            actionProvider.forAction(
                                    it.callerClass,
                                    it.tag);
                    // A null action from the provider fails here, before any binding is made.
                    Intrinsics.checkNotNullExpressionValue(
                            action, "get(...)");
                    it.bindLifecycle(owner, action);
                    return Unit.INSTANCE;
                });
    }

    @Override
    @NotNull
    public <CALLER extends Action2<RESULT>, RESULT>
    Action<CALLER, RESULT> forAction(
            @NotNull Class<CALLER> callerClass,
            @NotNull String tag) {
        Intrinsics.checkNotNullParameter(
                callerClass, "callerClass");
        Intrinsics.checkNotNullParameter(tag, "tag");
        HashMap<String, TaggedAction<?, ?>> map =
                actionsMap;
        // The lookup uses only the tag. An existing entry is returned as is, and callerClass
        // matters only when a new TaggedAction is created. Example: forAction(A.class, "pay")
        // followed by forAction(B.class, "pay") returns the same object, which still holds
        // A.class.
        Object action = map.get(tag);
        if (action == null) {
            action = new TaggedAction<CALLER, RESULT>(callerClass, tag);
            // The new action goes into observers, which register's callback watches, and into the
            // map, so later calls with this tag find it.
            observers.addAndNotify((TaggedAction<?, ?>)action);
            map.put(tag, (TaggedAction<?, ?>)action);
        }
        return (Action) action;
    }

    public final class TaggedAction
        <CALLER extends Action2<RESULT>, RESULT>
            implements Action<CALLER, RESULT> {

        @NotNull
        public final Class<CALLER> callerClass;

        @NotNull
        public final String tag;

        @NotNull
        public final ObservableList<CALLER> callbackList =
                new ObservableList<>();

        @NotNull
        public final ObserverBuffer<ActionCallback<? super
                               CALLER, ? super RESULT>>
                                                  listeners =
                                                          new ObserverBuffer<>();

        @NotNull
        public final ObserverBuffer<Pair<Predicate<? super
                               CALLER>,
                                                          Listener<? super CALLER>>>
                                                  filteredListeners
                =
                        new ObserverBuffer<>();

        public TaggedAction(@NotNull Class<CALLER>
                                                        callerClass,
                                    @NotNull String tag) {
            Intrinsics.checkNotNullParameter(
                    callerClass, "callerClass");
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.callerClass = callerClass;
            this.tag = tag;
        }

        /**
         * Forwards one recorded caller to the provider's action. bindLifecycle uses it as the
         * callbackList observer.
         */
        public static final void invokeAction(
                Action action, Action2 it) {
            Intrinsics.checkNotNullParameter(
                    action, "$action");
            Intrinsics.checkNotNullParameter(it, "it");
            action.execute(it);
        }

        @Override
        public void execute(@NotNull CALLER caller) {
            // This only records the caller. The provider's action runs it when the callbackList
            // observer set up in bindLifecycle forwards it.
            Intrinsics.checkNotNullParameter(caller, "caller");
            callbackList.addItem(caller);
        }

        @Override
        public void subscribe(
                @NotNull Predicate<? super CALLER>
                                            callerFilter,
                @NotNull Listener<? super CALLER> listener) {
            Intrinsics.checkNotNullParameter(
                    callerFilter, "callerFilter");
            Intrinsics.checkNotNullParameter(
                    listener,
                    "listener");
            // The filter and listener are stored together as one Pair, which bindLifecycle unpacks
            // when it passes them on.
            filteredListeners.addAndNotify(new Pair<>(callerFilter, listener));
        }

        @Override
        public void setCallback(
                @NotNull ActionCallback<? super CALLER,
                                                      ? super RESULT> listener) {
            Intrinsics.checkNotNullParameter(
                    listener, "listener");
            // The listener is stored unwrapped. The wrapping that retires this action happens in
            // bindLifecycle.
            listeners.addAndNotify(listener);
        }

        @NotNull
        public final Class<CALLER> getCallerClass() {
            return callerClass;
        }

        @NotNull
        public final String getTag() {
            return tag;
        }

        /**
         * Connects all three buffers to the provider's action for the scope's lifetime: recorded
         * callers are executed, result callbacks are set in wrapped form, and filtered
         * subscriptions are added.
         */
        public final void bindLifecycle(
                @NotNull LifecycleOwner scope,
                @NotNull Action<CALLER, RESULT> action) {
            Intrinsics.checkNotNullParameter(scope,
                                             "scope");
            Intrinsics.checkNotNullParameter(action,
                                             "action");
            callbackList.observe(scope,
                    caller -> invokeAction(action, caller));
            listeners.observe(scope,
                    listener -> {
                            // Each result listener is wrapped. After retirement, a later
                            // forAction with the same tag creates a fresh TaggedAction
                            // with no callers or listeners.
                            action.setCallback(
                                    new ActionCallback<CALLER, RESULT>() {
                                        @Override
                                        public void onResult(
                                                CALLER caller,
                                                RESULT result) {
                                            // A delivered result retires this action from the registry.
                                            ActionRegistry.this.actionsMap.remove(
                                                    tag);
                                            ActionRegistry.this.observers.remove(
                                                    TaggedAction.this);
                                            // The registry entry and the buffer entry are both
                                            // gone before the caller's listener runs, so a
                                            // forAction for this tag made from inside that
                                            // listener already gets a new TaggedAction.
                                            listener.onResult(caller, result);
                                        }
                                    });
                            return Unit.INSTANCE;
                    });
            filteredListeners.observe(scope,
                    it -> {
                            // getFirst is the caller filter and getSecond the listener, in the
                            // order subscribe stored them.
                            action.subscribe(
                                    it.getFirst(),
                                    it.getSecond());
                            return Unit.INSTANCE;
                    });
        }
    }
}
