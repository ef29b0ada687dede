/*
 * Combines several filler creators into one. createFiller asks every creator, in list order, for a
 * filler for the same view and wraps the results in one ConsumerComposite. add and addAll append
 * to the shared list. Fillers already made do not see later additions, because each createFiller
 * call collects its results into a new list. Builder collects creators, including ones fed a
 * mapped part of the group data, and build hands its list to a new group.
 */
package app.view.bind;

import app.binding.Consumer;
import app.binding.ConsumerComposite;
import app.mapping.KeyExtractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FillerGroup<GroupData, View> implements FillerCreator<GroupData, View> {
    /**
     * Stored as given, not copied, so it must be mutable for add and addAll to work; the
     * no-argument constructor supplies a new ArrayList.
     */
    @NotNull
    public final List<FillerCreator<? super GroupData, ? super View>> fillerCreators;

    /**
     * Passes mask 1, so bit 0 is set and the three-argument constructor swaps the null list for a
     * new empty ArrayList.
     */
    public FillerGroup() {
        this(null, 1, null);
    }

    public final void add(@NotNull FillerCreator<? super GroupData, ? super View> fillerCreator) {
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        fillerCreators.add(fillerCreator);
    }

    @Override
    @NotNull
    public Consumer<? super GroupData> createFiller(View view) {
        Iterable creators = (Iterable) this.fillerCreators;
        // Presizes the result to the creator count, because collectionSizeOrDefault returns a
        // collection's size and uses 10 only for other iterables.
        Collection consumers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creators, 10));
        for (FillerCreator creator : (Iterable<FillerCreator>) creators) {
            consumers.add(creator.createFiller(view));
        }
        // With no creators, the composite wraps an empty list.
        return new ConsumerComposite<>(consumers);
    }

    public final void addAll(@NotNull Collection<? extends FillerCreator<? super GroupData, ? super View>> fillerCreators) {
        Intrinsics.checkNotNullParameter(fillerCreators, "fillerCreators");
        this.fillerCreators.addAll(fillerCreators);
    }

    public FillerGroup(@NotNull List<FillerCreator<? super GroupData, ? super View>> fillersCreators) {
        Intrinsics.checkNotNullParameter(fillersCreators, "fillersCreators");
        this.fillerCreators = fillersCreators;
    }

    // Default-argument constructor: bit 0 of the mask selects a new empty list
    public FillerGroup(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 0 keeps the passed list even when it is null, which then fails the non-null check
        // in the delegated constructor.
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Mutable builder whose add methods return the builder itself, so calls can be chained.
     */
    public static final class Builder<GroupData, View> {
        @NotNull
        public final ArrayList<FillerCreator<? super GroupData, ? super View>> fillerCreators;

        public Builder(@NotNull FillerCreator<? super GroupData, ? super View>... fillerCreators) {
            Intrinsics.checkNotNullParameter(fillerCreators, "fillerCreators");
            this.fillerCreators = new ArrayList<>();
            // Copies the varargs into the builder's own ArrayList; with no arguments the builder
            // starts empty.
            Collections.addAll(this.fillerCreators, Arrays.copyOf(fillerCreators, fillerCreators.length));
        }

        @NotNull
        public final Builder<GroupData, View> add(@NotNull FillerCreator<? super GroupData, ? super View> fillerCreator) {
            Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
            fillerCreators.add(fillerCreator);
            return this;
        }

        /**
         * Lets a creator for part of the group data join the group; mapper picks that part from
         * each group value.
         */
        @NotNull
        public final <Data> Builder<GroupData, View> addMapped(@NotNull FillerCreator<? super Data, ? super View> fillerCreator,
                @NotNull kotlin.jvm.functions.Function1<? super GroupData, ? extends Data> mapper) {
            Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
            Intrinsics.checkNotNullParameter(mapper, "function1");
            add(ViewMatchers.mapInput(fillerCreator, mapper));
            return this;
        }

        @NotNull
        public final <Data> Builder<GroupData, View> addMappedByKey(@NotNull FillerCreator<? super Data, ? super View> fillerCreator,
                @NotNull KeyExtractor<? super GroupData, ? extends Data> keyExtractor) {
            Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
            Intrinsics.checkNotNullParameter(keyExtractor, "function1");
            // The creator is adapted through ViewMatchers.mapInputAction with the key extractor
            // and then appended like any other creator.
            add(ViewMatchers.mapInputAction(fillerCreator, keyExtractor));
            return this;
        }

        @NotNull
        public final Builder<GroupData, View> addAll(@NotNull Collection<? extends FillerCreator<? super GroupData, ? super View>> fillerCreators) {
            Intrinsics.checkNotNullParameter(fillerCreators, "fillerCreators");
            this.fillerCreators.addAll(fillerCreators);
            return this;
        }

        @NotNull
        public final FillerCreator<GroupData, View> build() {
            // The group receives this builder's list itself, so creators added to the builder
            // after build also reach the built group.
            return new FillerGroup<>(fillerCreators);
        }
    }
}
