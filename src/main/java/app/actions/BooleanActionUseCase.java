/*
 * Boolean use case whose logic builder is an anonymous form screen; on init the screen hands
 * itself and the view DSL to runAction. Both getDefaultBoolean and createDefaultResult give false.
 */
package app.actions;

import app.fragment.FragmentViewDsl;
import app.logic.AbstractFormScreen;
import app.action.Action2;

public abstract class BooleanActionUseCase<ACTION extends Action2<Boolean>> extends PatternItemMapper {
    public Boolean getDefaultBoolean() {
        return Boolean.FALSE;
    }

    public abstract void runAction(ContentProgressHost host, FragmentViewDsl dsl);

    @Override
    public ScreenLogic<RichResolverDependencies> createLogicBuilder() {
        return new AbstractFormScreen<RichResolverDependencies>() {
            @Override
            public void onInit(FragmentViewDsl init) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
                // The form screen itself is passed as the ContentProgressHost argument.
                BooleanActionUseCase.this.runAction(this, init);
            }
        };
    }

    @Override
    public Object createDefaultResult() {
        return Boolean.FALSE;
    }
}
