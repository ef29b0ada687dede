/*
 * Static helpers over FragmentManager that build, configure and commit FragmentTransactions to
 * add, replace and remove fragments, plus find-or-create lookups. The add paths end in
 * addFragment, addFragmentWithoutView or their commitNow counterparts. The find-or-add helpers
 * pass a commit callback to findFragmentOrAddWithCommit, which looks up by tag and calls creator
 * and callback only when the tag is unused. The $default bridges read a bit mask and replace each
 * defaulted argument with null or a no-op singleton before delegating. Commit styles differ:
 * commit schedules, commitNow executes at once, and commitAllowingStateLoss tolerates saved state.
 */
package app.fragment;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every member is static and takes the manager or transaction first; null-check messages call that
 * argument <this>.
 */
public final class FragmentExtensions {

    // Default-argument bridge for replaceWithAnimations; bits of mask select the defaulted parameters.
    public static void replaceFragmentDefaults(FragmentManager manager, int containerId, Fragment fragment,
            String tag, int mask, Object handler) {
        // Only bit 4, the tag, is read: mask 4 with tag "list" calls replaceWithAnimations with a
        // null tag, and handler is ignored.
        replaceWithAnimations(manager, containerId, fragment, (mask & 4) != 0 ? null : tag);
    }

    @NotNull
    public static final FragmentTransaction withFadeAnimations(@NotNull FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");
        // Custom animations cover operations added to the transaction after this call, so callers
        // must chain the add or replace afterwards.
        FragmentTransaction animated = transaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out);
        // The value returned is the transaction handed back by setCustomAnimations, which
        // replaceWithAnimations chains into replace.
        Intrinsics.checkNotNullExpressionValue(animated, "setCustomAnimations(...)");
        return animated;
    }

    public static final void setFragmentFactory(@NotNull FragmentManager manager,
            @NotNull Function2<? super ClassLoader, ? super String, ? extends Fragment> factory) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The anonymous factory forwards each instantiate request to factory; instantiateFragment
        // picks it up through getFragmentFactory.
        manager.setFragmentFactory(new FragmentFactory() {
            @Override
            @NotNull
            public Fragment instantiate(@NotNull ClassLoader classLoader, @NotNull String className) {
                Intrinsics.checkNotNullParameter(classLoader, "classLoader");
                Intrinsics.checkNotNullParameter(className, "className");
                return factory.invoke(classLoader, className);
            }
        });
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <T> T requireTaggedFragment(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The lookup result is discarded in this body; called as a plain method it throws on the
        // next line, whatever the tag.
        manager.findFragmentByTag(tag);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <T> T requireFirstFragment(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        List<Fragment> fragments = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable<Fragment> iterable = fragments;
        ArrayList matches = new ArrayList<>();
        Iterator<Fragment> iterator = iterable.iterator();
        // Any fragment at all makes this body throw; only an empty manager gets past, and then
        // firstOrNull on the empty matches list returns null.
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return (T) CollectionsKt.firstOrNull(matches);
    }

    public static final void addFragment(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull Fragment fragment, @Nullable String tag,
            @NotNull Function1<? super FragmentTransaction, Unit> beforeAdd) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(beforeAdd, "beforeAdd");
        FragmentTransaction transaction = manager.beginTransaction();
        // beforeAdd runs before add so that settings such as custom animations, which apply to
        // operations added after them, cover this add.
        beforeAdd.invoke(transaction);
        // With a null tag the fragment can be found only by containerId.
        transaction.add(containerId, fragment, tag);
        // commit schedules the transaction to run later on the main thread rather than executing
        // it here.
        transaction.commit();
    }

    public static final void addFragmentWithoutView(@NotNull FragmentManager manager, @NotNull Fragment fragment,
            @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = manager.beginTransaction();
        // Container id 0 adds the fragment with no view, so it lives only in the manager and is
        // reached by tag.
        transaction.add(0, fragment, tag);
        transaction.commit();
    }

    // Default-argument bridge for addFragment; bits of mask select the defaulted parameters.
    public static void addFragment$default(FragmentManager manager, int containerId, Fragment fragment, String tag,
            Function1 beforeAdd, int mask, Object handler) {
        // Bits count parameters after the manager from containerId as 1, so tag is 4 and beforeAdd
        // 8; mask 12 yields a null tag and the no-op CustomAnimationsAction, and handler is never
        // read.
        addFragment(manager, containerId, fragment, (mask & 4) != 0 ? null : tag,
                (mask & 8) != 0 ? CustomAnimationsAction.INSTANCE : beforeAdd);
    }

    // Default-argument bridge for addFragmentWithoutView; bits of mask select the defaulted parameters.
    public static void addFragmentWithoutView$default(FragmentManager manager, Fragment fragment, String tag,
            int mask, Object handler) {
        // Counting from fragment as bit 1, tag is the second defaultable parameter here, hence bit
        // 2 rather than 4.
        addFragmentWithoutView(manager, fragment, (mask & 2) != 0 ? null : tag);
    }

    public static final void replaceFragmentNoCommit(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull Fragment fragment, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = manager.beginTransaction();
        // add keeps any fragment already in containerId; commitNow then executes the transaction
        // synchronously, so the fragment is added when this returns.
        transaction.add(containerId, fragment, tag);
        transaction.commitNow();
    }

    public static final void replaceFragmentWithoutViewNoCommit(@NotNull FragmentManager manager,
            @NotNull Fragment fragment, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = manager.beginTransaction();
        // Headless counterpart of the above: no container, and commitNow applies the add before
        // returning.
        transaction.add(0, fragment, tag);
        transaction.commitNow();
    }

    // Default-argument bridge for replaceFragmentNoCommit; bits of mask select the defaulted parameters.
    public static void replaceFragmentNoCommit$default(FragmentManager manager, int containerId, Fragment fragment,
            String tag, int mask, Object handler) {
        replaceFragmentNoCommit(manager, containerId, fragment, (mask & 4) != 0 ? null : tag);
    }

    // Default-argument bridge for replaceFragmentWithoutViewNoCommit; bits of mask select the defaulted parameters.
    public static void replaceFragmentWithoutViewNoCommit$default(FragmentManager manager, Fragment fragment,
            String tag, int mask, Object handler) {
        // mask 2 turns the tag into null, leaving the fragment with no tag and no container.
        replaceFragmentWithoutViewNoCommit(manager, fragment, (mask & 2) != 0 ? null : tag);
    }

    public static final void addFragmentIfAbsent(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull Function0<? extends Fragment> fragment, @Nullable String tag,
            @NotNull Function1<? super FragmentTransaction, Unit> beforeAdd) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(beforeAdd, "beforeAdd");
        // Adds only if containerId is empty and, when a tag is given, no fragment holds it; with a
        // null tag only the container is checked.
        if (manager.findFragmentById(containerId) == null && (tag == null || manager.findFragmentByTag(tag) == null)) {
            // fragment.invoke() runs only on this path, so the creator is never called when a
            // fragment already exists.
            addFragment(manager, containerId, fragment.invoke(), tag, beforeAdd);
        }
    }

    public static final void addFragmentByClassName(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull String fragmentClass, @Nullable Bundle fragmentArgs, @Nullable String fragmentTag,
            @NotNull Function1<? super FragmentTransaction, Unit> beforeAdd) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(beforeAdd, "beforeAdd");
        // Local creator captures manager, fragmentClass and fragmentArgs, so the class is
        // instantiated only if addFragmentIfAbsent decides to add.
        final class FragmentCreator extends Lambda<Fragment> implements Function0<Fragment> {
            public FragmentCreator() {
                super(0);
            }

            @Override
            @NotNull
            public final Fragment invoke() {
                return FragmentExtensions.instantiateFragment(manager, fragmentClass, fragmentArgs);
            }
        }
        addFragmentIfAbsent(manager, containerId, new FragmentCreator(), fragmentTag, beforeAdd);
    }

    // Default-argument bridge for addFragmentIfAbsent; bits of mask select the defaulted parameters.
    public static void addFragmentIfAbsent$default(FragmentManager manager, int containerId, Function0 fragment,
            String tag, Function1 beforeAdd, int mask, Object handler) {
        // Example: mask 8 keeps the given tag but swaps beforeAdd for EmptyTransactionAction,
        // whose body only null-checks the transaction.
        addFragmentIfAbsent(manager, containerId, fragment, (mask & 4) != 0 ? null : tag,
                (mask & 8) != 0 ? EmptyTransactionAction.INSTANCE : beforeAdd);
    }

    // Default-argument bridge for addFragmentByClassName; bits of mask select the defaulted parameters.
    public static void addFragmentByClassName$default(FragmentManager manager, int containerId,
            String fragmentClass, Bundle fragmentArgs, String fragmentTag, Function1 beforeAdd, int mask,
            Object handler) {
        // Counting from containerId as bit 1, fragmentArgs is 4, fragmentTag 8 and beforeAdd 0x10;
        // mask 0x18 keeps the arguments, drops the tag so only the container check guards the add,
        // and uses TransactionNoopAction.
        addFragmentByClassName(manager, containerId, fragmentClass, (mask & 4) != 0 ? null : fragmentArgs,
                (mask & 8) != 0 ? null : fragmentTag, (mask & 0x10) != 0 ? TransactionNoopAction.INSTANCE : beforeAdd);
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <T> T requireTaggedFragmentOrThrow(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // As in requireTaggedFragment, a direct call discards the lookup and always throws.
        manager.findFragmentByTag(tag);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <T> T requireLastFragment(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        List<Fragment> fragments = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable<Fragment> iterable = fragments;
        ArrayList matches = new ArrayList<>();
        Iterator<Fragment> iterator = iterable.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        // Reached only with no fragments at all; first on the empty matches list then throws
        // NoSuchElementException, where requireFirstFragment returns null.
        return (T) CollectionsKt.first(matches);
    }

    @NotNull
    public static final <F extends Fragment> F getOrAddFragmentInContainer(@NotNull FragmentManager manager,
            @NotNull String tag, @IdRes int containerId, @NotNull Function0<? extends F> creator) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        // Commit callback for findFragmentOrAddWithCommit, run only for a newly created fragment;
        // it captures containerId and tag.
        final class ContainerAddCommit extends Lambda implements Function2 {
            public ContainerAddCommit() {
                super(2);
            }

            @Override
            public Object invoke(Object fragmentManager, Object fragment) {
                commit((FragmentManager) fragmentManager, (Fragment) fragment);
                return Unit.INSTANCE;
            }

            public final void commit(@NotNull FragmentManager fragmentManager, @NotNull Fragment it) {
                Intrinsics.checkNotNullParameter(fragmentManager, "$this$findFragmentOrAddWithCommit");
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 8 defaults only beforeAdd to the no-op CustomAnimationsAction; tag is
                // passed through, so the fragment becomes findable by that tag once the scheduled
                // commit runs.
                FragmentExtensions.addFragment$default(fragmentManager, containerId, it, tag, null, 8, null);
            }
        }
        // The fragment handed back may still be waiting in a scheduled commit when the caller
        // receives it.
        return (F) findFragmentOrAddWithCommit(manager, tag, creator, new ContainerAddCommit());
    }

    @NotNull
    public static final <F extends Fragment> F findOrAddFragment(@NotNull FragmentManager manager,
            @NotNull String tag, @NotNull Function0<? extends F> creator) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        final class AddCommit extends Lambda implements Function2 {
            public AddCommit() {
                super(2);
            }

            @Override
            public Object invoke(Object fragmentManager, Object fragment) {
                commit((FragmentManager) fragmentManager, (Fragment) fragment);
                return Unit.INSTANCE;
            }

            public final void commit(@NotNull FragmentManager fragmentManager, @NotNull Fragment it) {
                Intrinsics.checkNotNullParameter(fragmentManager, "$this$findFragmentOrAddWithCommit");
                Intrinsics.checkNotNullParameter(it, "it");
                // Headless add with a scheduled commit; no container takes part.
                FragmentExtensions.addFragmentWithoutView(fragmentManager, it, tag);
            }
        }
        return (F) findFragmentOrAddWithCommit(manager, tag, creator, new AddCommit());
    }

    @NotNull
    public static final <F extends Fragment> F findOrAddFragmentNoCommit(@NotNull FragmentManager manager,
            @NotNull String tag, @NotNull Function0<? extends F> creator) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        final class AddNowCommit extends Lambda implements Function2 {
            public AddNowCommit() {
                super(2);
            }

            @Override
            public Object invoke(Object fragmentManager, Object fragment) {
                commit((FragmentManager) fragmentManager, (Fragment) fragment);
                return Unit.INSTANCE;
            }

            public final void commit(@NotNull FragmentManager fragmentManager, @NotNull Fragment it) {
                Intrinsics.checkNotNullParameter(fragmentManager, "$this$findFragmentOrAddWithCommit");
                Intrinsics.checkNotNullParameter(it, "it");
                // Goes through the commitNow path, so a later findFragmentByTag with the same tag
                // sees this fragment as soon as this returns.
                FragmentExtensions.replaceFragmentWithoutViewNoCommit(fragmentManager, it, tag);
            }
        }
        return (F) findFragmentOrAddWithCommit(manager, tag, creator, new AddNowCommit());
    }

    @NotNull
    public static final <F extends Fragment> F findFragmentOrAddWithCommit(@NotNull FragmentManager manager,
            @NotNull String tag, @NotNull Function0<? extends F> creator,
            @NotNull Function2<? super FragmentManager, ? super Fragment, Unit> commit) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(commit, "commit");
        // A fragment found by tag is returned as it is, whatever container it sits in or class it
        // has.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = null;
        }
        if (fragment == null) {
            // creator runs only when the tag is unused; commit then decides how and where the new
            // fragment is added, and whether that happens at once.
            fragment = creator.invoke();
            commit.invoke(manager, fragment);
        }
        // The cast to F is unchecked under erasure, so a tagged fragment of another class shows up
        // as ClassCastException where the caller uses it as F.
        return (F) fragment;
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <T> List<T> getFragmentsList(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        List<Fragment> fragments = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable<Fragment> iterable = fragments;
        ArrayList<T> matches = new ArrayList<>();
        Iterator<Fragment> iterator = iterable.iterator();
        // Called directly, any fragment makes this throw; with none, the empty matches list is
        // returned.
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return matches;
    }

    @NotNull
    public static final Fragment instantiateFragment(@NotNull FragmentManager manager,
            @NotNull String fragmentClass, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        // The manager's own factory is used, so one installed by setFragmentFactory decides what
        // is built.
        FragmentFactory factory = manager.getFragmentFactory();
        // The class loader is that of the manager's class; checkNotNull throws if it is null.
        ClassLoader classLoader = manager.getClass().getClassLoader();
        Intrinsics.checkNotNull(classLoader);
        Fragment fragment = factory.instantiate(classLoader, fragmentClass);
        Intrinsics.checkNotNullExpressionValue(fragment, "instantiate(...)");
        // Arguments are set after construction; a null bundle leaves the fragment with null
        // arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final void removeFragment(@NotNull FragmentManager manager, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        // commit, unlike removeFragmentAllowingStateLoss, throws IllegalStateException once the
        // manager has saved its state.
        transaction.commit();
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <F extends Fragment> void removeFragmentsOfType(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        List<Fragment> fragments = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable<Fragment> iterable = fragments;
        ArrayList matches = new ArrayList<>();
        Iterator<Fragment> iterator = iterable.iterator();
        // As in the other scans, a direct call throws as soon as any fragment exists.
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        if (matches.isEmpty()) {
            // An empty match list becomes null so that no transaction is begun when there is
            // nothing to remove.
            matches = null;
        }
        if (matches != null) {
            // All matches are removed in one transaction and so take effect together in one
            // scheduled commit.
            FragmentTransaction transaction = manager.beginTransaction();
            Iterator matchIterator = matches.iterator();
            while (matchIterator.hasNext()) {
                transaction.remove((Fragment) matchIterator.next());
            }
            transaction.commit();
        }
    }

    public static final void removeFragmentAllowingStateLoss(@NotNull FragmentManager manager,
            @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        // commitAllowingStateLoss does not throw after state is saved, but the removal can be lost
        // if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }

    public static final void replaceFragment(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull Fragment newFragment, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes every fragment currently added to containerId before adding newFragment.
        transaction.replace(containerId, newFragment, tag);
        transaction.commit();
    }

    // Default-argument bridge for replaceFragment; bits of mask select the defaulted parameters.
    public static void replaceFragment$default(FragmentManager manager, int containerId, Fragment fragment,
            String tag, int mask, Object handler) {
        // mask 4 sets the tag to null; no other bit is read.
        replaceFragment(manager, containerId, fragment, (mask & 4) != 0 ? null : tag);
    }

    public static final void replaceWithAnimations(@NotNull FragmentManager manager, @IdRes int containerId,
            @NotNull Fragment newFragment, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        FragmentTransaction transaction = manager.beginTransaction();
        // Animations are set first so they cover the replace; commit on transaction then covers it
        // too, because setCustomAnimations returns that same transaction.
        withFadeAnimations(transaction).replace(containerId, newFragment, tag);
        transaction.commit();
    }
}
