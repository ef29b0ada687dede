/*
 * Registers the default message factories for dynamic form validators and provides the static
 * builders that those factories call. The constructor registers a factory for each validator class
 * that accepts any tag. For some classes it also registers factories limited to input-type tags
 * such as PHONE, NUMBER, EMAIL or TEXT. Lookups then go through the inherited getFactory. Each
 * builder fills a string resource with the input's hint text and, where the validator has one, its
 * length or decimal limit.
 */
package app.forms.messages;

import android.annotation.SuppressLint;

import app.events4.CollectionPredicate;
import app.format.MoneyFormatter;
import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;
import app.util2.ResourceUtils;
import app.validation3.DecimalRangeValidator;
import app.validation3.EqualityValidator;
import app.validation3.LengthRangeValidator;
import app.validation3.MaxDecimalValidator;
import app.validation3.MaxLengthValidator;
import app.validation3.MaxMoneyValidator;
import app.validation3.MinDecimalValidator;
import app.validation3.MinLengthValidator;
import app.validation3.MinMoneyValidator;
import app.validation3.MustBeTrueValidator;
import app.validation3.NotEmptyValidator;
import app.validation3.PatternValidator;
import app.validation3.PositiveDecimalTextValidator;
import app.validation3.PositiveDecimalValidator;
import app.validation3.RequiredTextValidator;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.ItemInputTypes;

public class DynamicFormMessageProvider extends MessageFactoryProviderImpl {

    /**
     * The formatter is shared by the NUMBER-tagged factories and by the money amount factories
     * registered below.
     */
    @SuppressLint("StringFormatInvalid")
    public DynamicFormMessageProvider(MoneyFormatter moneyFormatter) {
        // Length validators
        registerDefaultFactory(MinLengthValidator.class, new NoMessage<>());
        // One predicate object serves both the MinLength and MaxLength registrations, and is built
        // over the EMAIL and TEXT input types.
        CollectionPredicate<Named2> textInputsFactoryPredicate = new CollectionPredicate<>(
                new Named2[]{ItemInputTypes.EMAIL, ItemInputTypes.TEXT});
        // registerTaggedFactory matches only a tag equal to PHONE, so phone inputs get their own
        // wording with the length limit.
        registerTaggedFactory(MinLengthValidator.class, ItemInputTypes.PHONE, new PhoneTooShortMessageFactory(0));
        registerFactory(MinLengthValidator.class, textInputsFactoryPredicate, new TextTooShortMessageFactory(0));

        registerDefaultFactory(MaxLengthValidator.class, new NoMessage<>());
        registerTaggedFactory(MaxLengthValidator.class, ItemInputTypes.PHONE, new PhoneTooLongMessageFactory(0));
        registerFactory(MaxLengthValidator.class, textInputsFactoryPredicate, new TextTooLongMessageFactory(0));

        registerDefaultFactory(RequiredTextValidator.class, new StaticMessage<>(R.string.MSG_WRONG_ACCOUNT_NUMBER));

        registerDefaultFactory(EqualityValidator.class, new NoMessage<>());

        registerDefaultFactory(LengthRangeValidator.class, new NoMessage<>());

        // The NUMBER-tagged factories below match only NUMBER inputs and format the limit with the
        // validator's own scale. Other tags are matched only by the any-tag factories.
        registerDefaultFactory(MinDecimalValidator.class, new AmountTooSmallMessageFactory(0));
        registerTaggedFactory(MinDecimalValidator.class, ItemInputTypes.NUMBER, new NumberMessageFactory<>(moneyFormatter, R.string.PAGE_DYNAMIC_FORM_NUMBER_TOO_SMALL));
        registerTaggedFactory(MaxDecimalValidator.class, ItemInputTypes.NUMBER, new NumberMessageFactory<>(moneyFormatter, R.string.PAGE_DYNAMIC_FORM_NUMBER_TOO_BIG));
        registerDefaultFactory(MaxDecimalValidator.class, new AmountTooBigMessageFactory(0));

        registerDefaultFactory(MustBeTrueValidator.class, new NoMessage<>());

        registerDefaultFactory(NotEmptyValidator.class, new EmptyFieldMessageFactory(0));

        registerDefaultFactory(DecimalRangeValidator.class, new NoMessage<>());

        registerDefaultFactory(PositiveDecimalTextValidator.class, new AmountNotPositiveMessageFactory(0));

        registerDefaultFactory(PatternValidator.class, new NoMessage<>());

        // Money limits go through AmountMessageFactory, so a currency, when present, is formatted
        // together with the amount.
        registerDefaultFactory(MinMoneyValidator.class, new AmountMessageFactory<MinMoneyValidator>(moneyFormatter, R.string.PAGE_DYNAMIC_FORM_AMOUNT_TOO_SMALL));
        registerDefaultFactory(MaxMoneyValidator.class, new AmountMessageFactory<MaxMoneyValidator>(moneyFormatter, R.string.PAGE_DYNAMIC_FORM_AMOUNT_TOO_BIG));

        registerDefaultFactory(PositiveDecimalValidator.class, new StaticMessage<>(R.string.PAGE_DYNAMIC_FORM_AMOUNT_MUST_BE_POSITIVE));
    }

    public static String buildPhoneTooLongMessage(InputViewHolder<?, ?> inputViewHolder,
            MaxLengthValidator maxLengthValidator) {
        // The hint text as CharSequence and the maximum length as an int are the format arguments;
        // the resource is resolved through the input view's Context.
        return inputViewHolder.getInputView().getContext().getString(R.string.PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_LONG, inputViewHolder.getHintText(),
                maxLengthValidator.getMaxLength());
    }

    public static String buildAmountTooSmallMessage(InputViewHolder<?, ?> inputViewHolder,
            MinDecimalValidator minDecimalValidator) {
        // toPlainString keeps the limit out of exponent notation, so a limit of 1E+3 appears as
        // 1000. The hint text must be non-null, since toString is called on it.
        return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_AMOUNT_TOO_SMALL, inputViewHolder.getHintText().toString(), minDecimalValidator.getLimit().toPlainString());
    }

    public static String buildTextTooShortMessage(InputViewHolder<?, ?> inputViewHolder,
            MinLengthValidator minLengthValidator) {
        return inputViewHolder.getInputView().getContext().getString(R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT, inputViewHolder.getHintText(),
                minLengthValidator.getMinLength());
    }

    public static String buildAmountNotPositiveMessage(InputViewHolder<?, ?> inputViewHolder,
            PositiveDecimalTextValidator positiveDecimalTextValidator) {
        // The hint text must be non-null here, since toString is called on it.
        return ResourceUtils.getFormattedString(R.string.MSG_AMOUNT_NO_POSITIVE, inputViewHolder.getHintText().toString());
    }

    public static String buildPhoneTooShortMessage(InputViewHolder<?, ?> inputViewHolder,
            MinLengthValidator minLengthValidator) {
        return inputViewHolder.getInputView().getContext().getString(R.string.PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_SHORT, inputViewHolder.getHintText(),
                minLengthValidator.getMinLength());
    }

    public static String buildTextTooLongMessage(InputViewHolder<?, ?> inputViewHolder,
            MaxLengthValidator maxLengthValidator) {
        return inputViewHolder.getInputView().getContext().getString(R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_LONG, inputViewHolder.getHintText(),
                maxLengthValidator.getMaxLength());
    }

    public static String buildAmountTooBigMessage(InputViewHolder<?, ?> inputViewHolder,
            MaxDecimalValidator maxDecimalValidator) {
        // Uses a different resource from the NUMBER-tagged too-big message and, like the too-small
        // builder, prints the limit with toPlainString.
        return ResourceUtils.getFormattedString(R.string.ELD_STR_PageDynamicFormAmountTooBig, inputViewHolder.getHintText().toString(), maxDecimalValidator.getLimit().toPlainString());
    }

    public static String buildEmptyFieldMessage(InputViewHolder<?, ?> inputViewHolder,
            NotEmptyValidator notEmptyValidator) {
        // Goes through ResourceUtils rather than the view's Context, and the hint text must be
        // non-null.
        return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, inputViewHolder.getHintText().toString());
    }

}
