/*
 * Extension helpers on PrefsFactory and PreferencesHolder: clear resets preferences and
 * getPreference looks one type up. The remaining methods are stubs for type-parameter helpers and
 * throw on every call.
 */
package app.storage;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.profile.CleaningProfile;
import app.prefs2.PrefsFactory;

import org.jetbrains.annotations.NotNull;

public final class PreferenceExtensionsKt {
    /**
     * Resets the preferences by applying a CleaningProfile to the factory.
     */
    public static final void clear(@NotNull PrefsFactory prefsFactory) {
        Intrinsics.checkNotNullParameter(prefsFactory, "<this>");
        prefsFactory.applyProfile(new CleaningProfile());
    }

    // Reified-type stub: the real body only exists where it is inlined
    public static final <T> T unsupported(PrefsFactory prefsFactory) {
        // The receiver is checked first, then the call after it always throws, so the method never
        // returns.
        Intrinsics.checkNotNullParameter(prefsFactory, "<this>");
        Intrinsics.throwUndefinedForReified();
        // Never reached, since the call above throws; it only gives the method a terminating
        // statement.
        throw null;
    }

    @NotNull
    public static final <T> T getPreference(@NotNull PrefsFactory prefsFactory, @NotNull kotlin.reflect.KClass<T> prefs) {
        Intrinsics.checkNotNullParameter(prefsFactory, "<this>");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // The KClass is turned into its Java class before the factory lookup, and a null result
        // fails the check on the next line instead of being returned.
        T prefer = prefsFactory.getPrefs(kotlin.jvm.JvmClassMappingKt.getJavaClass(prefs));
        Intrinsics.checkNotNullExpressionValue(prefer, "get(...)");
        return prefer;
    }

    public static final <T> T fetchPreferences(PreferencesHolder preferencesHolder) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "<this>");
        // The holder's factory is read, but the result is discarded before the method throws.
        preferencesHolder.getPreffer();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> Lazy<T> fetchObservable(PreferencesHolder preferencesHolder) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "<this>");
        // Every call throws; no Lazy is ever produced.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
