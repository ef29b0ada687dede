/*
 * Ordered, taggable collection of validators kept in a TreeMap from integer position to a pair of
 * validator and tag list. add appends after the highest position, while insertAt and insertWithTag
 * place a validator at a given position and push occupants up. Lookups return validators by
 * position, type or tag. Optional callbacks fire when a plain insert takes the chain from empty to
 * one entry, and when clearing or removal empties it.
 */
package app.validation2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.validation3.Validatable;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ValidatorChain<VALUE> {

    /**
     * Positions need not be contiguous; e.g. keys 0 and 5 stay as they are, and add then uses 6.
     */
    public TreeMap<Integer, Pair<Validatable<? super VALUE>, List<Object>>>  validators;
    @Nullable
    public Function0<Unit> onFirstAdded;
    @Nullable
    public Function0<Unit> onEmpty;

    public ValidatorChain() {
        validators = new TreeMap<>();
    }

    public void add(Validatable<? super VALUE> validator) {
        Map.Entry<Integer, Pair<Validatable<? super VALUE>, List<Object>>> lastEntry = validators.lastEntry();
        if (lastEntry != null) {
            insertAt(validator, lastEntry.getKey() + 1);
        } else {
            insertAt(validator, 0);
        }
    }

    public void insertAt(Validatable<? super VALUE> validator, int position) {
        insertWithTag(validator, position, null);
    }

    public void insertWithTag(Validatable<? super VALUE> validator, int position, @Nullable Object tag) {
        // -1 means append; the tag is then dropped, because add inserts without one.
        if (position == -1) {
            add(validator);
        } else if (validators.containsKey(position)) {
            // An occupied slot cascades: e.g. A, B, C at 0, 1, 2 with X inserted at 1 gives X at
            // 1, B at 2, C at 3. Each displaced validator is re-inserted untagged, then its old
            // tags are copied onto the entry now at the next position.
            Pair<Validatable<? super VALUE>, List<Object>> displaced = validators.put(position, createEntry(validator, tag));
            insertAt(displaced.first, position + 1);
            validators.get(position + 1).second.addAll(displaced.second);
        } else {
            validators.put(position, createEntry(validator, tag));
            // onFirstAdded fires only here, when this insert made the size 1; the shifting branch
            // never triggers it since the map already had entries.
            if (onFirstAdded != null && size() == 1) {
                onFirstAdded.invoke();
            }
        }
    }

    public void addTag(Validatable<? super VALUE> validator, @NonNull Object tag) {
        for (Pair<Validatable<? super VALUE>, List<Object>> entry : validators.values()) {
            // Matches by reference and tags only the first such entry; duplicate tags are not
            // filtered.
            if (entry.first == validator) {
                entry.second.add(tag);
                break;
            }
        }
    }

    public void clear() {
        // onEmpty fires only if there was something to clear.
        boolean nonEmpty = size() > 0;
        validators.clear();
        if (nonEmpty && onEmpty != null) {
            onEmpty.invoke();
        }
    }

    public final Pair<Validatable<? super VALUE>, List<Object>> createEntry(Validatable<? super VALUE> validator, @Nullable Object tag) {
        ArrayList<Object> tags = new ArrayList<>();
        if (tag != null) {
            tags.add(tag);
        }
        return Pair.create(validator, tags);
    }

    @Nullable
    public Validatable<? super VALUE> getValidator(Integer index) {
        Pair<Validatable<? super VALUE>, List<Object>> entry = validators.get(index);

        return entry != null ? entry.first : null;
    }

    public List<Validatable<? super VALUE>> getValidators() {
        // Returns validators in ascending position order.
        ArrayList<Integer> keys = new ArrayList<>(validators.keySet());
        Collections.sort(keys);
        ArrayList<Validatable<? super VALUE>> list = new ArrayList<>();
        for (Integer i : keys) {
            list.add(getValidator(i));
        }

        return list;
    }

    public <V extends Validatable<? super VALUE>> List<V> getValidatorsOfType(Class<V> validatorType) {
        ArrayList<V> list = new ArrayList<>();
        for (Map.Entry<Integer, Pair<Validatable<? super VALUE>, List<Object>>> entry : validators.entrySet()) {
            Validatable<? super VALUE> validator = entry.getValue().first;
            // Checks isAssignableFrom against the runtime class, so subclasses of validatorType
            // match too.
            if (validatorType.isAssignableFrom(validator.getClass())) {
                //noinspection unchecked
                list.add((V) validator);
            }
        }
        return list;
    }

    public List<Validatable<? super VALUE>> getValidatorsByTag(@NonNull Object tag) {
        ArrayList<Validatable<? super VALUE>> list = new ArrayList<>();
        for (Pair<Validatable<? super VALUE>, List<Object>> entry : validators.values()) {
            // Tag comparison uses equals on each entry's tag list.
            if (entry.second.contains(tag)) {
                list.add(entry.first);
            }
        }

        return list;
    }

    public <V extends Validatable<? super VALUE>> List<V> removeValidatorsOfType(Class<V> validatorType) {
        ArrayList<V> list = new ArrayList<>();
        Iterator<Map.Entry<Integer, Pair<Validatable<? super VALUE>, List<Object>>>> iterator = validators.entrySet().iterator();
        // Remembers whether the map had entries, so onEmpty fires only when this removal emptied
        // it, not when it was already empty.
        boolean nonEmpty = iterator.hasNext();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Pair<Validatable<? super VALUE>, List<Object>>> entry = iterator.next();
            Validatable<? super VALUE> validator = entry.getValue().first;
            if (validatorType.isAssignableFrom(validator.getClass())) {
                iterator.remove();
                list.add((V) validator);
            }
        }
        if (nonEmpty && size() == 0 && onEmpty != null) {
            onEmpty.invoke();
        }

        return list;
    }

    public void setOnFirstAdded(@Nullable Function0<Unit> onFirstAdded) {
        this.onFirstAdded = onFirstAdded;
    }

    public void setOnEmpty(@Nullable Function0<Unit> onEmpty) {
        this.onEmpty = onEmpty;
    }

    public int size() {
        return validators.size();
    }
}
