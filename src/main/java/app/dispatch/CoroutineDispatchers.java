package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import app.flow3.DispatcherHolder;
import app.flow3.DispatcherOwner;

import eu.pelravex.android.finance.base.coroutines.DefaultCoroutineDispatcher;
import eu.pelravex.android.finance.base.coroutines.IOCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the qualified coroutine dispatchers.
 */
public interface CoroutineDispatchers extends DispatcherHolder, DispatcherOwner {

    /**
     * Qualified as the IO dispatcher even though the inherited name is getDispatcher; the default
     * dispatcher is getDispatcher2.
     */
    @Override
    @IOCoroutineDispatcher
    @NotNull
    CoroutineDispatcher getDispatcher();

    @Override
    @DefaultCoroutineDispatcher
    @NotNull
    CoroutineDispatcher getDispatcher2();
}
