/*
 * Provides a result receiver plus the LogicEnvironment that logic objects run in.
 */
package app.logic;

import app.activity.launch.ResultReceiverProvider;

import org.jetbrains.annotations.NotNull;

public interface HasLogicEnvironment extends ResultReceiverProvider {
    @NotNull
    LogicEnvironment getLogicEnvironment();
}
