package app.logic;

import app.action.ActionProvider2;
import app.activity.launch.ResultReceiverProvider;
import app.actions.MoneyActionFactory;
import app.codec.ContextHost.ContextHostExt;
import app.flow3.DispatcherHolder;
import app.flow3.DispatcherOwner;
import retrofit2.Call;
import app.operation3.OperationFactoryProvider;
import app.prefs.KeyValueStorage;
import app.prefs.StorageProvider;
import app.progress2.BusyTokenProvider;
import app.di.ComponentRegistry;
import app.ui.base.ScreenHost;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

/**
 * Зависимости логики: диспетчеры, исполнитель, хранилище и поставщик действий
 */
public interface LogicDependencies extends ScreenHost, StorageProvider, BusyTokenProvider,
        OperationFactoryProvider<Call<?>>, ResultReceiverProvider {

    /**
     * Получание CoroutineContext для операций
     */
    @Override
    @NotNull
    CoroutineDispatcher getIoDispatcher();

    /**
     * Получание CoroutineContext для операций
     */
    @NotNull
    CoroutineDispatcher getComputeDispatcher();

    /**
     * Получение исполнителя
     */
    @Override
    @NotNull
    Executor getExecutor();

    /**
     * Получение хранилища
     */
    @Override
    @NotNull
    KeyValueStorage getStorage();

    /**
     * Получение поставщика действий
     */
    @NotNull
    ActionProvider2 getActionProvider();

    /**
     * Реализации методов по умолчанию
     */
    final class DefaultImpls {

        /**
         * Преобразование числа во float
         */
        public static float toFloatDp(LogicDependencies appState, Number num){
            // Unit conversions are delegated unchanged to the ContextHost helpers.
            return ContextHostExt.dpToPx(appState, num);
        }

        /**
         * Преобразование числа в int
         */
        public static int toIntPx(LogicDependencies appState, Number num){
            return ContextHostExt.dpToPxInt(appState, num);
        }

        /**
         * Получение диспетчера ввода-вывода
         */
        public static CoroutineDispatcher getIoDispatcher(LogicDependencies appState){
            // Prefers the dispatcher from a registered DispatcherHolder. Falls back to Dispatchers.getDefault() when
            // no holder is registered or it returns null, so the result is never the initial null.
            CoroutineDispatcher dispatcher = null;
            DispatcherHolder dispatcherHolder = ComponentRegistry.get(DispatcherHolder.class);
            if (dispatcherHolder != null) dispatcher = dispatcherHolder.getDispatcher2();
            if (dispatcher == null) dispatcher = Dispatchers.getDefault();
            return dispatcher;
        }

        /**
         * Получение диспетчера вычисления
         */
        public static CoroutineDispatcher getComputeDispatcher(LogicDependencies appState){
            // Same pattern with DispatcherOwner.getDispatcher and fallback Dispatchers.getIO(); IO and compute
            // read different registered components.
            CoroutineDispatcher dispatcher = null;
            DispatcherOwner dispatcherOwner = ComponentRegistry.get(DispatcherOwner.class);
            if (dispatcherOwner != null) dispatcher = dispatcherOwner.getDispatcher();
            if (dispatcher == null) dispatcher = Dispatchers.getIO();
            return dispatcher;
        }

        /**
         * Получение хранилища
         */
        public static KeyValueStorage getStorage(LogicDependencies appState){
            // Ignores appState: every implementation shares the storage of the default action API.
            return MoneyActionFactory.getDefaultActionApi().getStorage();
        }

        /**
         * Получание экзекьютора
         */
        public static Executor getExecutor(LogicDependencies appState){
            // Ignores appState and returns the executor of the default action API, shared by all
            // implementations.
            return MoneyActionFactory.getDefaultActionApi().getExecutor();
        }

        /**
         * Окрашивание текста в цвет
         */
        public static SpannableString colorText(LogicDependencies stateObject, CharSequence text, @ColorRes int colorResId){
            // Colour helpers delegate unchanged to the ContextHost helpers.
            return ContextHostExt.colorText(stateObject, text, colorResId);
        }

        /**
         * Окрашивание диапазона текста в цвет
         */
        public static SpannableString colorTextRange(LogicDependencies global, CharSequence text, int start, int end, @ColorRes int colorResId){
            return ContextHostExt.colorRange(global, text, start, end, colorResId);
        }
    }

}
