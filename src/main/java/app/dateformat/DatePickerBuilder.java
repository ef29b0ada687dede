/*
 * Declares a Material date picker builder that also carries date-time helpers and dialog
 * factories, with static default bodies kept in Defaults. The single and range pickers each come
 * in two forms: a Dialog form whose configurator takes only the builder, and a WithParam form
 * whose configurator also receives a caller parameter. Each Dialog form wraps its configurator so
 * the parameter is dropped, calls the matching WithParam form, and passes the resulting Consumer
 * to ConsumerKt.nullAction to get an Action. Each WithParam form gives DatePickerFactory.create a
 * function that builds a fresh MaterialDatePicker per parameter and a handler that turns the
 * epoch-millisecond selection into LocalDate values through dateFromEpochMillis.
 */
package app.dateformat;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.dialog5.DialogDsl;

/**
 * Построитель диалогов Material для выбора одной даты или диапазона дат.
 */
public interface DatePickerBuilder extends DateTimeContext, DialogDsl {
    /**
     * Range picker whose configurator gets both the Material builder and the value given to the
     * returned Consumer; onPositive receives start..end as a closed LocalDate range, and
     * onNegative is handed to DatePickerFactory.create and is also called when either end of the
     * selection is missing.
     */
    @NotNull
    public abstract <PARAM> Consumer<PARAM> rangeDatePickerWithParam(@NotNull Function2<? super MaterialDatePicker.Builder<Pair<Long, Long>>, ? super PARAM, Unit> picker, @NotNull Function1<? super ClosedRange<LocalDate>, Unit> onPositive, @NotNull Function0<Unit> onNegative);

    /**
     * Parameterless range form: the configurator sees only the builder, and the caller gets an
     * Action instead of a Consumer.
     */
    @NotNull
    public abstract Action rangeDatePickerDialog(@NotNull Function1<? super MaterialDatePicker.Builder<Pair<Long, Long>>, Unit> picker, @NotNull Function1<? super ClosedRange<LocalDate>, Unit> onPositive, @NotNull Function0<Unit> onNegative);

    /**
     * Single-date counterpart of rangeDatePickerWithParam; onPositive receives the chosen day as a
     * LocalDate converted from the picker's epoch milliseconds.
     */
    @NotNull
    public abstract <PARAM> Consumer<PARAM> singleDatePickerWithParam(@NotNull Function2<? super MaterialDatePicker.Builder<Long>, ? super PARAM, Unit> picker, @NotNull Function1<? super LocalDate, Unit> onPositive, @NotNull Function0<Unit> onNegative);

    /**
     * Parameterless single-date form returning an Action; its default body forwards to
     * singleDatePickerWithParam with a configurator that ignores the parameter.
     */
    @NotNull
    public abstract Action singleDatePickerDialog(@NotNull Function1<? super MaterialDatePicker.Builder<Long>, Unit> picker, @NotNull Function1<? super LocalDate, Unit> onPositive, @NotNull Function0<Unit> onNegative);

    /**
     * Static bodies for the interface's default methods; each takes the implementing instance as
     * $this, so helpers and dialog factories run against that instance's own members.
     */
    static final class Defaults {

        /**
         * Вызов с аргументами по умолчанию: при бите 4 в mask onNegative — пустой колбэк.
         */

        public static Consumer singleDatePickerWithParamDefaults(
                final DatePickerBuilder $this,
                Function2 picker,
                Function1 onPositive,
                Function0 onNegative,
                final int mask,
                final Object marker
        ) {
            // A non-null marker makes the call fail with UnsupportedOperationException before the
            // mask is even looked at.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: materialSingleDatePicker");
            }
            // Bit 4 marks onNegative as omitted; only that bit is tested, so picker and onPositive
            // are used as passed. Example: mask 4 gives 4 & 4 = 4, so onNegative becomes
            // NoOpCallbackF.INSTANCE; mask 3 gives 3 & 4 = 0 and the supplied onNegative is kept.
            if ((mask & 4) != 0) {
                onNegative = NoOpCallbackF.INSTANCE;
            }
            return $this.singleDatePickerWithParam(picker, onPositive, onNegative);
        }

        @NotNull
        public static DialogDsl.DialogBuilder<Object> createIconBuilder(@NotNull final DatePickerBuilder $this) {
            return $this.createIconBuilder();
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> questionDialog(@NotNull final DatePickerBuilder $this) {
            // Typed question dialog builder; the caller picks P and the builder comes from
            // DialogDslKt.questionDialog applied to this instance.
            return DialogDsl.DialogDslKt.questionDialog($this);
        }

        /**
         * Returns what successDialogUntyped gives, the untyped counterpart of successDialog below.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> createBuilder(@NotNull final DatePickerBuilder $this) {
            return $this.successDialogUntyped();
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> successDialog(@NotNull final DatePickerBuilder $this) {
            return DialogDsl.DialogDslKt.successDialog($this);
        }


        public static long toEpochMillisLocal(
                @NotNull final DatePickerBuilder $this,
                @NotNull final LocalDateTime $receiver
        ) {
            // Each DateTimeContextKt helper in Defaults is called with this instance as its
            // context argument, so an implementation's DateTimeContext members are what the helper
            // works from.
            return DateTimeContext.DateTimeContextKt.toEpochMillisLocal($this, $receiver);
        }


        public static long toEpochMillisOffset(
                @NotNull final DatePickerBuilder $this,
                @NotNull final OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toEpochMillisOffset($this, $receiver);
        }

        /**
         * Преобразует OffsetDateTime в LocalDateTime.
         */

        @NotNull
        public static LocalDateTime toLocalDateTimeInZone(
                @NotNull final DatePickerBuilder $this,
                @NotNull final OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toLocalDateTimeInZone($this, $receiver);
        }

        /**
         * Преобразует LocalDateTime в OffsetDateTime.
         */

        @NotNull
        public static OffsetDateTime toOffsetDateTime(
                @NotNull final DatePickerBuilder $this,
                @NotNull final LocalDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toOffsetDateTime($this, $receiver);
        }


        @NotNull
        public static OffsetDateTime toContextOffset(
                @NotNull final DatePickerBuilder $this,
                @NotNull final OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toContextOffset($this, $receiver);
        }

        /**
         * Returns what warningDialogUntyped gives, the untyped counterpart of warningDialog below.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> createGeneric(@NotNull final DatePickerBuilder $this) {
            return $this.warningDialogUntyped();
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> warningDialog(@NotNull final DatePickerBuilder $this) {
            return DialogDsl.DialogDslKt.warningDialog($this);
        }

        @NotNull
        public static DialogDsl.DialogBuilder<Object> createWithTexts(
                @NotNull final DatePickerBuilder $this, @StringRes int titleRes,
                @StringRes int messageRes
        ) {
            // Title and message are Android string resource ids, passed unchanged to
            // questionDialogUntyped; no check on them happens here.
            return $this.questionDialogUntyped(titleRes, messageRes);
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> titledBuilder(
                @NotNull final DatePickerBuilder $this, @StringRes int titleRes,
                @StringRes int messageRes
        ) {
            return DialogDsl.DialogDslKt.questionDialog($this, titleRes, messageRes);
        }

        @NotNull
        public static DialogDsl.DialogBuilder<Object> createPlainBuilder(@NotNull final DatePickerBuilder $this) {
            // Same untyped question builder as createWithTexts but without title and message ids.
            return $this.questionDialogUntyped();
        }

        @NotNull
        public static LocalDateTime atEndOfDay(
                @NotNull final DatePickerBuilder $this, @NotNull LocalDate $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.atEndOfDay($this, $receiver);
        }

        @NotNull
        public static OffsetDateTime toEndOfDayOffset(
                @NotNull final DatePickerBuilder $this, @NotNull OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toEndOfDayOffset($this, $receiver);
        }


        @NotNull
        public static OffsetDateTime toStartOfDayOffset(
                @NotNull final DatePickerBuilder $this, @NotNull OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.toStartOfDayOffset($this, $receiver);
        }

        /**
         * Создаёт построитель из ленивого инициализатора DialogFragment.
         * @param dialog Функция-ленивый инициализатор DialogFragment
         */

        @NotNull
        public static DialogDsl.FragmentDialogBuilder<Object> fromDialog(
                @NotNull final DatePickerBuilder $this,
                @NotNull Function0<? extends DialogFragment> dialog
        ) {
            // Fails before delegating if dialog is null, naming the parameter "dialog"; the
            // Function0 is not invoked here, so creating the DialogFragment is left to whoever
            // calls it later.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDsl.DialogDslKt.fromDialog($this, dialog);
        }

        @NotNull
        public static DialogDsl.DialogBuilder<Object> createWithMessage(@NotNull final DatePickerBuilder $this) {
            // Returns what errorDialogUntyped gives, the untyped counterpart of errorDialog below.
            return $this.errorDialogUntyped();
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> errorDialog(@NotNull final DatePickerBuilder $this) {
            return DialogDsl.DialogDslKt.errorDialog($this);
        }

        /**
         * Возвращает текущую дату.
         */

        @NotNull
        public static LocalDate getToday(@NotNull final DatePickerBuilder $this) {
            return DateTimeContext.DateTimeContextKt.getToday($this);
        }

        /**
         * Возвращает текущие дату и время как LocalDateTime.
         */

        @NotNull
        public static LocalDateTime getNowLocal(@NotNull final DatePickerBuilder $this) {
            return DateTimeContext.DateTimeContextKt.getNowLocal($this);
        }

        @NotNull
        public static OffsetDateTime getNowOffset(@NotNull final DatePickerBuilder $this) {
            return DateTimeContext.DateTimeContextKt.getNowOffset($this);
        }

        @NotNull
        public static YearMonth getCurrentYearMonth(@NotNull final DatePickerBuilder $this) {
            return DateTimeContext.DateTimeContextKt.getCurrentYearMonth($this);
        }

        @NotNull
        public static ZoneOffset getZoneOffset(@NotNull final DatePickerBuilder $this) {
            // Zone offset for this instance as DateTimeContextKt computes it; the epoch
            // conversions above take their offset from the same context.
            return DateTimeContext.DateTimeContextKt.getZoneOffset($this);
        }

        /**
         * Возвращает ZoneOffset для указанного LocalDateTime.
         */


        @NotNull
        public static ZoneOffset getOffsetOf(
                @NotNull final DatePickerBuilder $this, @NotNull LocalDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.getOffsetOf($this, $receiver);
        }

        @NotNull
        public static DialogDsl.DialogBuilder<Object> createMessage(@NotNull final DatePickerBuilder $this) {
            // Returns what infoDialogUntyped gives, the untyped counterpart of infoDialog below.
            return $this.infoDialogUntyped();
        }

        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> infoDialog(@NotNull final DatePickerBuilder $this) {
            return DialogDsl.DialogDslKt.infoDialog($this);
        }

        public static boolean isToday(
                @NotNull final DatePickerBuilder $this, @NotNull LocalDate $receiver
        ) {
            // Compares the date with today as DateTimeContextKt works it out for this instance,
            // not with a fixed zone given here.
            return DateTimeContext.DateTimeContextKt.isToday($this, $receiver);
        }

        public static boolean isTodayOffset(
                @NotNull final DatePickerBuilder $this, @NotNull OffsetDateTime $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.isTodayOffset($this, $receiver);
        }


        public static boolean isYesterday(
                @NotNull final DatePickerBuilder $this, @NotNull LocalDate $receiver
        ) {
            return DateTimeContext.DateTimeContextKt.isYesterday($this, $receiver);
        }


        /**
         * result is an epoch-millisecond value like those a MaterialDatePicker selection holds;
         * both picker handlers below read picked dates through the instance's dateFromEpochMillis,
         * so overriding it changes how every selection is converted.
         */
        @NotNull
        public static LocalDate dateFromEpochMillis(
                @NotNull final DatePickerBuilder $this,
                final long result
        ) {
            return DateTimeContext.DateTimeContextKt.dateFromEpochMillis($this, result);
        }

        /**
         * Adapts the parameterless range picker onto rangeDatePickerWithParam; the wrapper
         * configurator drops the parameter and calls picker with the builder alone.
         */
        @NotNull
        public static Action rangeDatePickerDialog(
                @NotNull final DatePickerBuilder $this,
                @NotNull final Function1<? super MaterialDatePicker.Builder<Pair<Long, Long>>, Unit> picker,
                @NotNull final Function1<? super ClosedRange<LocalDate>, Unit> onPositive,
                @NotNull final Function0<Unit> onNegative
        ) {
            // Null callbacks are rejected here, before any picker or wrapper is created.
            Intrinsics.checkNotNullParameter(picker, "picker");
            Intrinsics.checkNotNullParameter(onPositive, "onPositive");
            Intrinsics.checkNotNullParameter(onNegative, "onNegative");
            return ConsumerKt.nullAction(
                    $this.rangeDatePickerWithParam(
                            new Function2<MaterialDatePicker.Builder<Pair<Long, Long>>, Object, Unit>() {
                                public final void configure(
                                        @NotNull MaterialDatePicker.Builder<Pair<Long, Long>> $this$null,
                                        @Nullable Object it
                                ) {
                                    // The label in this check only names the receiver in the
                                    // failure message if the builder arrives null.
                                    Intrinsics.checkNotNullParameter($this$null, "$this$materialDateRangePicker");
                                    // The second argument it is never forwarded, so picker cannot
                                    // see the value given to the Consumer.
                                    picker.invoke($this$null);
                                }

                                @Override
                                public Unit invoke(MaterialDatePicker.Builder<Pair<Long, Long>> $this$null, Object param) {
                                    configure($this$null, param);
                                    return Unit.INSTANCE;
                                }
                            },
                            onPositive,
                            onNegative
                    )
            );
        }

        /**
         * Builds the Consumer through DatePickerFactory.create from three pieces: a function
         * making a configured range picker from a parameter, a handler for the chosen Pair of
         * millisecond bounds, and onNegative.
         */
        @NotNull
        public static <PARAM> Consumer<PARAM> rangeDatePickerWithParam(
                @NotNull final DatePickerBuilder $this,
                @NotNull final Function2<? super MaterialDatePicker.Builder<Pair<Long, Long>>, ? super PARAM, Unit> picker,
                @NotNull Function1<? super ClosedRange<LocalDate>, Unit> onPositive,
                @NotNull Function0<Unit> onNegative
        ) {
            Intrinsics.checkNotNullParameter(picker, "picker");
            Intrinsics.checkNotNullParameter(onPositive, "onPositive");
            Intrinsics.checkNotNullParameter(onNegative, "onNegative");
            return DatePickerFactory.create(
                    $this,
                    new Function1<PARAM, MaterialDatePicker<Pair<Long, Long>>>() {
                        @NotNull
                        public final MaterialDatePicker<Pair<Long, Long>> invoke(PARAM it) {
                            // A fresh range builder is made on every invocation, so options
                            // applied for one parameter do not carry into the next picker.
                            MaterialDatePicker.Builder $this$null = MaterialDatePicker.Builder.dateRangePicker();
                            Function2 $tmp0 = picker;
                            // The builder comes from a Java API with no nullness guarantee; this
                            // check stops with a clear message before picker runs on a null.
                            Intrinsics.checkNotNullExpressionValue($this$null, "$this$null");
                            // The caller's picker configures the builder with the parameter first,
                            // and only then is build() called, so every option it sets is in the
                            // built picker.
                            $tmp0.invoke($this$null, it);
                            MaterialDatePicker<Pair<Long, Long>> it2 = $this$null.build();
                            Intrinsics.checkNotNullExpressionValue(it2, "build(...)");
                            return it2;
                        }
                    },
                    new Function1<Pair<Long, Long>, Unit>() {
                        // Either bound of the Pair can be null; each non-null bound becomes a
                        // LocalDate through dateFromEpochMillis.
                        public final void handleRange(Pair<Long, Long> dates) {
                            Long startMillis = dates.first;
                            LocalDate endDate = null;
                            LocalDate startDate = startMillis != null ? $this.dateFromEpochMillis(((Number) startMillis).longValue()) : null;
                            Long endMillis = dates.second;
                            if (endMillis != null) {
                                endDate = $this.dateFromEpochMillis(((Number) endMillis).longValue());
                            }
                            // A range is reported only when both ends resolved. Example: first
                            // holds a millisecond value and second is null, so endDate stays null
                            // and onNegative runs instead of onPositive; with both set, onPositive
                            // gets startDate..endDate.
                            if (startDate == null || endDate == null) {
                                onNegative.invoke();
                            } else {
                                // RangesKt.rangeTo builds a ClosedRange over Comparable values, so
                                // both the start day and the end day are included.
                                onPositive.invoke(RangesKt.rangeTo(startDate, endDate));
                            }
                        }

                        @Override
                        public Unit invoke(Pair<Long, Long> dates) {
                            handleRange(dates);
                            return Unit.INSTANCE;
                        }
                    },
                    onNegative
            );
        }

        /**
         * Вызов с аргументами по умолчанию: при бите 4 в mask onNegative — пустой колбэк.
         */
        public static Action rangeDatePickerDialogDefaults(
                final DatePickerBuilder $this,
                Function1 picker,
                Function1 onPositive,
                Function0 onNegative,
                final int mask,
                final Object marker
        ) {
            // Same rejection of a non-null marker as the other default-argument entry points.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: materialDateRangePicker");
            }
            // Only bit 4 is honoured; an omitted onNegative becomes NoOpCallbackD.INSTANCE, which
            // does nothing and returns Unit.
            if ((mask & 4) != 0) {
                onNegative = NoOpCallbackD.INSTANCE;
            }
            return $this.rangeDatePickerDialog(picker, onPositive, onNegative);
        }

        /**
         * Вызов с аргументами по умолчанию: при бите 4 в mask onNegative — пустой колбэк.
         */
        public static Consumer rangeDatePickerWithParamDefaults(
                final DatePickerBuilder $this,
                Function2 picker,
                Function1 onPositive,
                Function0 onNegative,
                final int mask,
                final Object marker
        ) {
            // A non-null marker fails here before the mask is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: materialDateRangePicker");
            }
            // Example: mask 5 gives 5 & 4 = 4, so NoOpCallbackA.INSTANCE replaces onNegative; mask
            // 1 gives 0 and the supplied onNegative stays.
            if ((mask & 4) != 0) {
                onNegative = NoOpCallbackA.INSTANCE;
            }
            return $this.rangeDatePickerWithParam(picker, onPositive, onNegative);
        }


        /**
         * Single-date twin of rangeDatePickerDialog: the wrapper configurator drops the parameter,
         * and nullAction turns the resulting Consumer into an Action.
         */
        @NotNull
        public static Action singleDatePickerDialog(
                @NotNull final DatePickerBuilder $this,
                @NotNull final Function1<? super MaterialDatePicker.Builder<Long>, Unit> picker,
                @NotNull final Function1<? super LocalDate, Unit> onPositive,
                @NotNull final Function0<Unit> onNegative
        ) {
            Intrinsics.checkNotNullParameter(picker, "picker");
            Intrinsics.checkNotNullParameter(onPositive, "onPositive");
            Intrinsics.checkNotNullParameter(onNegative, "onNegative");
            return ConsumerKt.nullAction(
                    $this.singleDatePickerWithParam(
                            new Function2<MaterialDatePicker.Builder<Long>, Object, Unit>() {
                                public final void configure(@NotNull MaterialDatePicker.Builder<Long> $this$null, @Nullable Object it) {
                                    Intrinsics.checkNotNullParameter($this$null, "$this$materialSingleDatePicker");
                                    // Only the builder reaches picker; the parameter passed to
                                    // configure is discarded.
                                    picker.invoke($this$null);
                                }

                                @Override
                                public Unit invoke(MaterialDatePicker.Builder<Long> $this$null, Object param) {
                                    configure($this$null, param);
                                    return Unit.INSTANCE;
                                }
                            },
                            onPositive,
                            onNegative
                    )
            );
        }


        /**
         * Same assembly as rangeDatePickerWithParam, but with a single-date builder and a handler
         * that converts one millisecond value instead of a Pair.
         */
        @NotNull
        public static <PARAM> Consumer<PARAM> singleDatePickerWithParam(
                @NotNull final DatePickerBuilder $this,
                @NotNull final Function2<? super MaterialDatePicker.Builder<Long>, ? super PARAM, Unit> picker,
                @NotNull Function1<? super LocalDate, Unit> onPositive,
                @NotNull Function0<Unit> onNegative
        ) {
            Intrinsics.checkNotNullParameter(picker, "picker");
            Intrinsics.checkNotNullParameter(onPositive, "onPositive");
            Intrinsics.checkNotNullParameter(onNegative, "onNegative");
            return DatePickerFactory.create(
                    $this,
                    new Function1<PARAM, MaterialDatePicker<Long>>() {
                        @NotNull
                        public final MaterialDatePicker<Long> invoke(PARAM it) {
                            // datePicker() makes a new single-date builder on each invocation,
                            // which picker configures with the parameter before build() runs.
                            MaterialDatePicker.Builder $this$null = MaterialDatePicker.Builder.datePicker();
                            Function2 $tmp0 = picker;
                            Intrinsics.checkNotNullExpressionValue($this$null, "$this$null");
                            $tmp0.invoke($this$null, it);
                            MaterialDatePicker<Long> it2 = $this$null.build();
                            Intrinsics.checkNotNullExpressionValue(it2, "build(...)");
                            return it2;
                        }
                    },
                    new Function1<Long, Unit>() {
                        public final void handleDate(Long date) {
                            // The selected epoch milliseconds are unboxed and converted by
                            // dateFromEpochMillis, and the LocalDate goes straight to onPositive;
                            // this handler itself does not call onNegative.
                            onPositive.invoke($this.dateFromEpochMillis(date));
                        }

                        @Override
                        public Unit invoke(Long date) {
                            handleDate(date);
                            return Unit.INSTANCE;
                        }
                    },
                    onNegative
            );
        }

        /**
         * Вызов с аргументами по умолчанию: при бите 4 в mask onNegative — пустой колбэк.
         */
        public static Action singleDatePickerDialogDefaults(
                final DatePickerBuilder $this,
                Function1 picker,
                Function1 onPositive,
                Function0 onNegative,
                final int mask,
                final Object marker
        ) {
            // A non-null marker fails here before the mask is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: materialSingleDatePicker");
            }
            // Only bit 4 is honoured; an omitted onNegative becomes NoOpCallbackI.INSTANCE, a
            // callback that does nothing.
            if ((mask & 4) != 0) {
                onNegative = NoOpCallbackI.INSTANCE;
            }
            return $this.singleDatePickerDialog(picker, onPositive, onNegative);
        }
    }

}
