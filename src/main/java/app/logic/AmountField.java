/*
 * Bundles fragment and activity launching, amount formatting, action access, component resolution
 * and operation factories into one contract. The nested DefaultImpls class holds static helpers
 * that take the AmountField instance as their first argument. Most of them forward unchanged to
 * the DefaultImpls of FragmentActionHost, ActivityLauncher2, AmountFormatter or ActionStateOwner
 * and pass the instance on as the receiver. intentResults and requireActionProvider instead call
 * back into methods of the instance itself.
 */
package app.logic;

import app.action.ActionRegistry;
import com.dorrebex.android.actions.impl.ActionState;
import app.actionmodel.ActionStateOwner;
import app.actions.ActionApi;
import app.actions.FragmentActionHost;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentResultMapper;
import app.codec.Resolver;
import app.format.AmountFormatter;
import app.money.CurrencyHolder;
import app.money.Money2;
import app.money.OptionalAmount;
import app.money.CurrencySource;
import retrofit2.Call;
import app.operation3.OperationFactoryProvider;
import app.operation3.ServiceOperationFactoryProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Расширения для работы с фрагментами, активностями, форматированием сумм и операциями
 */
public interface AmountField extends FragmentActionHost, AmountFormatter, ActionApi, Resolver,
        ServiceOperationFactoryProvider<Call<?>>, OperationFactoryProvider<Call<?>>, ActivityResultReceiver {

    /**
     * Реализации методов по умолчанию
     */
    final class DefaultImpls {
        /**
         * Предоставление состояния для фрагментов
         */
        public static ChainableLauncher<Object> fragmentStateOf(AmountField amountField, kotlin.jvm.functions.Function0<? extends Fragment> fragment){
            // The fragment supplier is only handed on here, not invoked, and the same AmountField
            // serves as the host.
            return FragmentActionHost.DefaultImpls.fragmentStateOf(amountField, fragment);
        }

        /**
         * Получение состояния для фрагментов
         */
        public static <T> ChainableLauncher<T> fragmentStateOfType(AmountField amountField, Function1<? super T, ? extends Fragment> fragment){
            // Typed variant: the function builds the fragment from a value of type T, and the
            // returned launcher carries T instead of Object.
            return FragmentActionHost.DefaultImpls.fragmentStateOfType(amountField, fragment);
        }

        /**
         * Предоставление состояния для фрагментов с аргументами
         */
        public static ChainableLauncher<Object> fragmentStateWithArgs(AmountField amountField, kotlin.reflect.KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> argsBuilder) {
            // The fragment is given as a Kotlin class, and the non-null argsBuilder fills the
            // Bundle of arguments; both are passed through unchanged.
            return FragmentActionHost.DefaultImpls.fragmentStateWithArgs(amountField, fragment, argsBuilder);
        }

        /**
         * Получение состояния для активностей
         */
        public static ChainableLauncher<Intent> intentResults(AmountField amountField){
            // No default helper is used here. The call goes to activityResultOfType on the
            // instance with the shared IntentResultMapper, so the implementing object decides how
            // results are mapped, and the launcher yields an Intent.
            return amountField.activityResultOfType(IntentResultMapper.INSTANCE);
        }

        /**
         * Предоставление состояния для результатов активности
         */
        public static ChainableLauncher<Object> activityResultOf(AmountField amountField, kotlin.jvm.functions.Function0<? extends Intent> intentProvider){
            // Handled by ActivityLauncher2's defaults, with the intent supplier passed as given.
            return ActivityLauncher2.DefaultImpls.activityResultOf(amountField, intentProvider);
        }

        /**
         * Форматирование десятичных числовых значений
         */
        public static String formatDecimal(AmountField  manager, BigDecimal targetObject, @Nullable String pattern){
            // The pattern may be null; what a null pattern means is left to AmountFormatter.
            return AmountFormatter.DefaultImpls.formatDecimal(manager, targetObject, pattern);
        }

        /**
         * Форматирование валютных значений
         */
        public static String formatCurrency(AmountField manager, BigDecimal targetObject, String currencyCode, RoundingMode roundingMode){
            // Currency code and rounding mode reach AmountFormatter unchanged, so the caller
            // chooses the rounding.
            return AmountFormatter.DefaultImpls.formatCurrency(manager, targetObject, currencyCode, roundingMode);
        }

        /**
         * Обычное форматирование строки
         */
        public static String formatPlain(AmountField manager, BigDecimal targetObject){
            return AmountFormatter.DefaultImpls.formatPlain(manager, targetObject);
        }

        /**
         * Форматирование с округлением
         */
        public static String formatRounded(AmountField manager, BigDecimal targetObject, RoundingMode roundingMode){
            return AmountFormatter.DefaultImpls.formatRounded(manager, targetObject, roundingMode);
        }

        /**
         * Форматирование числовых значений
         */
        public static String formatPercent(AmountField manager, BigDecimal targetObject){
            return AmountFormatter.DefaultImpls.formatPercent(manager, targetObject);
        }

        /**
         * Форматирование значения Money2
         */
        public static String formatDate(AmountField manager, Money2 targetObject){
            // Accepts a Money2 rather than a BigDecimal and forwards it unchanged.
            return AmountFormatter.DefaultImpls.formatDate(manager, targetObject);
        }

        /**
         * Форматирование значения
         */
        public static String formatOptional(AmountField manager, BigDecimal targetObject, @Nullable String fallback){
            // A nullable fallback string is forwarded along with the amount.
            return AmountFormatter.DefaultImpls.formatOptional(manager, targetObject, fallback);
        }

        /**
         * Форматирование значения
         */
        public static String formatRaw(AmountField manager, Money2 targetObject){
            return AmountFormatter.DefaultImpls.formatRaw(manager, targetObject);
        }

        /**
         * Форматирование выбранного поля значения
         */
        @Nullable
        public static <T extends CurrencyHolder> String formatField(AmountField manager, T targetObject, Function1<? super T, ? extends BigDecimal> block){
            // The block selects which BigDecimal of the CurrencyHolder gets formatted; the result
            // is annotated as possibly null.
            return AmountFormatter.DefaultImpls.formatField(manager, targetObject, block);
        }

        /**
         * Форматирование необязательного значения
         */
        @Nullable
        public static String formatNullable(AmountField manager, OptionalAmount targetObject){
            // Returns a nullable string for an OptionalAmount, as decided by AmountFormatter.
            return AmountFormatter.DefaultImpls.formatNullable(manager, targetObject);
        }

        /**
         * Форматирование выбранного поля необязательного значения
         */
        @Nullable
        public static <T extends CurrencySource> String formatFieldNullable(AmountField manager, T targetObject, Function1<? super T, ? extends BigDecimal> block){
            // Counterpart of formatField for CurrencySource targets, with the same nullable
            // result.
            return AmountFormatter.DefaultImpls.formatFieldNullable(manager, targetObject, block);
        }

        /**
         * Получение состояния действий
         */
        public static ActionState getActionState(AmountField iState){
            // The AmountField is passed as the state owner, so ActionStateOwner's defaults compute
            // the state for it.
            return ActionStateOwner.DefaultImpls.getActionState(iState);
        }

        /**
         * Получение поставщика действий
         */
        public static ActionRegistry requireActionProvider(AmountField amountField){
            // Reads getActionProvider from the instance itself, so the registry returned is
            // whatever the implementation supplies.
            return amountField.getActionProvider();
        }
    }

}
