/*
 * A registry of message-factory rules keyed by validator class. Each rule pairs a predicate over a
 * Named2 input with a MessageFactory, which may be null. register appends rules in call order, and
 * findMessage scans the list for that exact class and returns the first match's factory.
 */
package app.forms.messages;

import androidx.core.util.Pair;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import app.events4.Predicate;
import app.ui.forms.Named2;
import app.validation3.Validatable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class MessageStrategy {

    /**
     * Keys are exact Class objects, so a lookup with a subclass of a registered validator finds no
     * rules.
     */
    public Map<Class<? extends Validatable>, List<Pair<Predicate<? super Named2>, MessageFactory>>> register = new HashMap<>();

    public void register(@NonNull Class<? extends Validatable> validator, @NonNull Predicate<? super Named2> predicate, @Nullable MessageFactory factory) {
        List<Pair<Predicate<? super Named2>, MessageFactory>> predicates = register.get(validator);
        if (predicates == null) {
            // Each list is a CopyOnWriteArrayList, so iterating in findMessage sees a snapshot
            // even if register appends meanwhile.
            register.put(validator, predicates = new CopyOnWriteArrayList<>());
        }
        predicates.add(new Pair<Predicate<? super Named2>, MessageFactory>(predicate, factory));
    }

    // Returns the factory of the first rule registered for the validator whose predicate accepts the input.
    @Nullable
    public MessageFactory findMessage(Class<? extends Validatable> validator, Named2 input) {
        Iterable<Pair<Predicate<? super Named2>, MessageFactory>> predicates = register.get(validator);
        if (predicates != null) {
            for (Pair<Predicate<? super Named2>, MessageFactory> pairPredicate : predicates) {
                if (pairPredicate.first.test(input)) return pairPredicate.second;
            }
        }
        // null comes back when the class has no rules, when no predicate matches, or when the
        // matching rule was registered with a null factory.
        return null;
    }

    @Override
    public String toString() {
        return "MessageStrategy{" +
                "strategy=" + register +
                '}';
    }
}
