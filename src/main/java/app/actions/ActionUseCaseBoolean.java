/*
 * Boolean-result use case whose screen is an anonymous logic screen; on init it hands itself and
 * the view DSL to the subclass's runAction.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.logic.BaseLogicScreen;
import app.action.Action2;

public abstract class ActionUseCaseBoolean<ACTION extends Action2<Boolean>> extends FragmentHolderAction<ACTION, Boolean> {
    public abstract void runAction(FragmentFactory factory, FragmentViewDsl dsl);

    @Override
    public Screen2<ResolverDependencies> buildScreen() {
        return new BaseLogicScreen<ResolverDependencies>() {
            @Override
            public void onInit(FragmentViewDsl init) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
                // The screen itself is passed as the FragmentFactory argument.
                ActionUseCaseBoolean.this.runAction(this, init);
            }
        };
    }
}
