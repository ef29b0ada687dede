/*
 * Adapts a function of (ViewExtensions, FragmentViewDsl) into a BaseLogicHost. When the host
 * reports initialization, the function runs with this host as its first argument and the received
 * DSL as its second.
 */
package com.dorrebex.android.toolkit.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.FragmentViewDsl;
import app.ui.base.BaseLogicHost;
import app.ui.base.ViewExtensions;

import org.jetbrains.annotations.NotNull;

public final class LogicCallback extends BaseLogicHost<FragmentViewDsl> {

    public final Function2<? super ViewExtensions, ? super FragmentViewDsl, Unit> logic;

    public LogicCallback(Function2<? super ViewExtensions, ? super FragmentViewDsl, Unit> logic) {
        this.logic = logic;
    }

    @Override
    public void onInitialized(@NotNull FragmentViewDsl init) {
        Intrinsics.checkNotNullParameter(init, "init");
        logic.invoke(this, init);
    }
}
