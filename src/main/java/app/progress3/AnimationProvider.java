/*
 * Declares the fade duration that ViewAnimationModule binds to 500 and ZeroAnimationModule binds
 * to 0, both under one Named qualifier.
 */
package app.progress3;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

public interface AnimationProvider {

    final class AnimationKey {
        public static final AnimationKey INSTANCE = new AnimationKey();
        private AnimationKey() { }

        /**
         * This string must stay equal to every Named value on this interface and on the two
         * modules, or injection resolves a different key.
         */
        @NotNull
        public static final String QUALIFIER_NAME = "ViewProgressManagerAnimationProvider";
    }

    @NotNull
    static final AnimationKey KEY = AnimationKey.INSTANCE;
    @NotNull
    static final String QUALIFIER_NAME = "ViewProgressManagerAnimationProvider";

    @Named(value = "ViewProgressManagerAnimationProvider")
    long getAnimationDuration();
}
