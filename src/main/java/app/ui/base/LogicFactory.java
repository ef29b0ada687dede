package app.ui.base;

import org.jetbrains.annotations.NotNull;

public interface LogicFactory<LOGIC_API_AWARE, LOGIC_DEPS, INIT> {

    /**
     * Never returns null. The result accepts both init and dependencies.
     */
    @NotNull
    InitializableLogic<INIT, LOGIC_DEPS> createLogic(LOGIC_API_AWARE logicApiAware);
}
