/*
 * Builds FillerCreators for text views: each creator takes a view and returns a Consumer that
 * writes an item's text, text colour or edit text into that view. textFiller, and every filler
 * built on it, ends in extractedTextAction, which makes a TextBinding from three things: the view,
 * an extractor that turns the item into a CharSequence, and a predicate on the item and that text.
 * The ById and ViewText variants hand such a TextView filler to ViewMatchers.byIdLookup or
 * ViewLookupMatcher so that it accepts a parent View. The $default companions put in
 * NonEmptyPredicate or NonEmptyCheck when their mask bit marks the visibility argument as omitted.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Consumer;
import app.model.DescribedItem;
import app.model.NamedItem;
import app.model.TitledItem;
import app.view.bind.FillerCreator;
import app.view.bind.ViewMatchers;
import app.view.bind.ViewLookupMatcher;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.util.Map;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextBindingsKt {
    /**
     * Binds an item that is itself the text. TextIdentity makes the text equal to the item, and
     * the adapter lets the one-argument check fill the two-argument predicate slot of TextBinding.
     */
    public static final Consumer visibilityAction(Function1 visibilityProvider, TextView view) {
        Intrinsics.checkNotNullParameter(visibilityProvider, "$visibilityProvider");
        return new TextBinding(view, TextIdentity.INSTANCE, new VisibilityPredicateAdapter(visibilityProvider));
    }

    // The mask bit marks an omitted visibility provider, which then defaults to the non-empty check.
    public static FillerCreator bindTextById$default(int id, Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        // bindTextById(id, extractor) passes mask 4, so this branch replaces the null with
        // NonEmptyPredicate. The three-argument overload skips this method, so an explicit null
        // reaches the binding unchanged.
        if ((i & 4) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindTextById(id, extractor, visibilityProvider);
    }

    public static FillerCreator bindTextViewText$default(Function1 textView, Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 4) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindTextViewText(textView, extractor, visibilityProvider);
    }

    /**
     * The colour lookup is deferred until the Consumer receives a value, so color is called with
     * the view's Context and that value on each delivery.
     */
    public static final Consumer colorAction(Function2 color, TextView view) {
        Intrinsics.checkNotNullParameter(color, "$color");
        return value -> {
            applyTextColor(view, color, value);
        };
    }

    /**
     * A null view makes this a no-op. Otherwise color must return a non-null Number, whose int
     * value becomes the text colour; for example, a result of 0xFF000000 sets opaque black.
     */
    public static final void applyTextColor(TextView view, Function2 color, Object value) {
        Intrinsics.checkNotNullParameter(color, "$color");
        if (view != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            view.setTextColor(((Number) color.invoke(context, value)).intValue());
        }
    }

    /**
     * Mask 4 marks the third argument as omitted, as in the other ById variants.
     */
    public static FillerCreator bindTextStringById$default(int id, CharSequence charSequence, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 4) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindTextStringById(id, charSequence, visibilityProvider);
    }

    /**
     * Here visibilityProvider is the second parameter, so its bit is 2 rather than 4.
     */
    public static FillerCreator textFiller$default(Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 2) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return textFiller(extractor, visibilityProvider);
    }

    public static FillerCreator bindTextString$default(CharSequence charSequence, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 2) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindTextString(charSequence, visibilityProvider);
    }

    /**
     * Builds the binding that textFiller's creator returns for each view; visibilityProvider is
     * passed on as given, including a null that a caller passed explicitly.
     */
    public static final Consumer extractedTextAction(Function1 extractor, Function2 visibilityProvider, TextView view) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        return new TextBinding(view, extractor, visibilityProvider);
    }

    public static FillerCreator bindColorById$default(int id, Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 4) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindColorById(id, extractor, visibilityProvider);
    }

    public static FillerCreator bindColorMapById$default(int id, Map mapping, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 4) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return bindColorMapById(id, mapping, visibilityProvider);
    }

    public static FillerCreator colorFiller$default(Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 2) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return colorFiller(extractor, visibilityProvider);
    }

    /**
     * Wraps extractor in StringResourceResolver, so the Integer the extractor yields is bound as
     * the string resource it names rather than as a number.
     */
    public static final Consumer extractorAction(Function2 visibilityProvider, Function1 extractor, TextView view) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        return new TextBinding(view, new StringResourceResolver(extractor), visibilityProvider);
    }

    public static FillerCreator textOneFiller$default(Function1 extractor, Function2 visibilityProvider, int i, Object obj) {
        if ((i & 2) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return textOneFiller(extractor, visibilityProvider);
    }

    /**
     * The only parameter is visibilityProvider, hence bit 1.
     */
    public static FillerCreator anyTextFiller$default(Function2 visibilityProvider, int i, Object obj) {
        if ((i & 1) != 0) {
            visibilityProvider = NonEmptyPredicate.INSTANCE;
        }
        return anyTextFiller(visibilityProvider);
    }

    /**
     * Unlike the other companions, this one defaults to the one-argument NonEmptyCheck, because
     * visibilityAction adapts it to the two-argument form later.
     */
    public static FillerCreator bindCharSequenceById$default(int id, Function1 visibilityProvider, int i, Object obj) {
        if ((i & 2) != 0) {
            visibilityProvider = NonEmptyCheck.INSTANCE;
        }
        return bindCharSequenceById(id, visibilityProvider);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextById(@IdRes int id, @NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return bindTextById$default(id, extractor, null, 4, null);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextById(@IdRes int id, @NotNull Function1<? super T, ? extends CharSequence> extractor, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // textFiller builds the TextView filler, and byIdLookup receives it together with id,
        // returning a creator typed on View.
        return ViewMatchers.byIdLookup(textFiller(extractor, visibilityProvider), id);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextViewText(@NotNull Function1<? super View, ? extends TextView> textView, @NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return bindTextViewText$default(textView, extractor, null, 4, null);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextViewText(@NotNull Function1<? super View, ? extends TextView> textView, @NotNull Function1<? super T, ? extends CharSequence> extractor, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // The textView function maps the given View to a TextView, and ViewLookupMatcher pairs it
        // with the text filler.
        return new ViewLookupMatcher(textView, textFiller(extractor, visibilityProvider));
    }

    @NotNull
    public static final <T> FillerCreator<T, TextView> bindTextColor(@NotNull Function2<? super Context, ? super T, Integer> color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Each view gets its own Consumer from colorAction, and all of them share the same color
        // function.
        return view -> {
            return colorAction(color, view);
        };
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextStringById(@IdRes int id, @Nullable CharSequence text) {
        return bindTextStringById$default(id, text, null, 4, null);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, View> bindTextStringById(@IdRes int id, @Nullable CharSequence text, @NotNull Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(visibilityProvider, "visibilityProvider");
        return ViewMatchers.byIdLookup(bindTextString(text, visibilityProvider), id);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, TextView> bindTextExtract(@NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // Mask 2 leaves the visibility decision to NonEmptyPredicate.
        return textFiller$default(extractor, null, 2, null);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, TextView> textFiller(@NotNull Function1<? super T, ? extends CharSequence> extractor, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // The creator holds no per-view state: each view passed in gets a new TextBinding from
        // extractedTextAction with the same extractor and predicate.
        return view -> {
            return extractedTextAction(extractor, visibilityProvider, view);
        };
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, TextView> bindTextString(@Nullable CharSequence text) {
        return bindTextString$default(text, null, 2, null);
    }

    @JvmOverloads
    @NotNull
    public static final <T> FillerCreator<T, TextView> bindTextString(@Nullable CharSequence text, @NotNull Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(visibilityProvider, "visibilityProvider");
        // Extractor that ignores the item and always yields the given text.
        final class ConstantTextExtractor extends Lambda implements Function1 {
            public ConstantTextExtractor() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Returns the captured text for every item, so under the default predicate a null
                // or empty text gives false for every item.
                return text;
            }
        }
        return textFiller(new ConstantTextExtractor(), visibilityProvider);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindColorById(@IdRes int id, @NotNull Function1<? super T, Integer> extractor, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // colorFiller resolves the extracted Integer as a string resource, and byIdLookup then
        // receives that filler with id.
        return ViewMatchers.byIdLookup(colorFiller(extractor, visibilityProvider), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindColorMapById(@IdRes int id, @NotNull final Map<T, Integer> mapping, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        final class MappingExtractor extends Lambda<Integer> implements Function1<T, Integer> {
            public MappingExtractor() {
                super(1);
            }

            @Override
            @Nullable
            public final Integer invoke(T t) {
                // A key missing from mapping gives null, which StringResourceResolver turns into
                // null text; for example, an item absent from the map gives false under the
                // default predicate.
                return mapping.get(t);
            }
        }
        return bindColorById(id, new MappingExtractor(), visibilityProvider);
    }

    @NotNull
    public static final <T> FillerCreator<T, TextView> colorFiller(@NotNull final Function1<? super T, Integer> extractor, @Nullable final Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // Both captured functions are reused for every view the creator receives.
        return view -> {
            return extractorAction(visibilityProvider, extractor, view);
        };
    }

    /**
     * The static forwarders from here through colorActionFor only call the matching action method
     * with the same arguments and add no behaviour.
     */
    public static Consumer bindEditTextAction(Function1 extractor, EditText editText) {
        return editTextAction(extractor, editText);
    }

    public static Consumer bindVisibilityAction(Function1 visibilityProvider, TextView textView) {
        return visibilityAction(visibilityProvider, textView);
    }

    public static Consumer bindAutoCompleteAction(FillerCreator filler, AutoCompleteTextView autoCompleteTextView) {
        return autoCompleteAction(filler, autoCompleteTextView);
    }

    public static void applyTextColorWith(TextView view, Function2 color, Object value) {
        applyTextColor(view, color, value);
    }

    public static Consumer textExtractorAction(Function2 visibilityProvider, Function1 extractor, TextView view) {
        return extractorAction(visibilityProvider, extractor, view);
    }

    public static Consumer extractedTextActionFor(Function1 extractor, Function2 visibilityProvider, TextView view) {
        return extractedTextAction(extractor, visibilityProvider, view);
    }

    public static Consumer colorActionFor(Function2 color, TextView view) {
        return colorAction(color, view);
    }

    @NotNull
    public static final <F, V> FillerCreator<F, V> mapFiller(@NotNull FillerCreator<? super String, V> fillerCreator, @NotNull Function1<? super F, String> mapper) {
        Intrinsics.checkNotNullParameter(fillerCreator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The "<this>" check names the FillerCreator being adapted. mapInput receives mapper,
        // which turns an F into the String that the underlying creator accepts.
        return ViewMatchers.mapInput(fillerCreator, mapper);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> textOneFiller(@NotNull Function1<? super T, ? extends CharSequence> extractor, @Nullable Function2<? super T, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // android.R.id.text1 is the framework id of the text view in the platform's simple list
        // item layouts, so this fills that view inside such a row.
        return bindTextById(android.R.id.text1, extractor, visibilityProvider);
    }

    @NotNull
    public static final FillerCreator<Object, View> emptyTextFiller(@IdRes int id) {
        // Empty text with an always-true predicate: the view at id is given "" for any item, and
        // the visibility check never answers false.
        return bindTextById(id, EmptyTextExtractor.INSTANCE, AlwaysVisiblePredicate.INSTANCE);
    }

    @NotNull
    public static final <T extends DescribedItem> FillerCreator<T, TextView> descriptionFiller() {
        // Passing null with mask 2 selects NonEmptyPredicate, so an item whose description is null
        // or empty gives false. nameFiller and titledTextFiller below behave the same way with
        // name and title.
        return textFiller$default(DescriptionExtractor.INSTANCE, null, 2, null);
    }

    @NotNull
    public static final <T> FillerCreator<T, EditText> editTextFiller(@NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // Each EditText gets its own EditTextBinding, and all of them hold the shared extractor.
        return editText -> {
            return editTextAction(extractor, editText);
        };
    }

    @NotNull
    public static final <T> FillerCreator<T, View> viewEditTextFiller(@NotNull Function1<? super View, ? extends EditText> viewProvider, @NotNull Function1<? super T, ? extends CharSequence> extractor) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // viewProvider maps the View to its EditText, and ViewLookupMatcher pairs it with the
        // edit-text filler.
        return new ViewLookupMatcher(viewProvider, editTextFiller(extractor));
    }

    @NotNull
    public static final FillerCreator<Object, View> constantEditTextFiller(@NotNull Function1<? super View, ? extends EditText> viewProvider, @Nullable final CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // Extractor that ignores the item and always yields the given text.
        final class ConstantEditTextExtractor extends Lambda implements Function1 {
            public ConstantEditTextExtractor() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Returns the captured text for every item, so each item writes the same text to
                // the EditText.
                return charSequence;
            }
        }
        return new ViewLookupMatcher(viewProvider, editTextFiller(new ConstantEditTextExtractor()));
    }

    public static final Consumer editTextAction(Function1 extractor, EditText editText) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        return new EditTextBinding(editText, extractor);
    }

    @NotNull
    public static final <T> Function2<T, CharSequence, Boolean> nonEmptyPredicate() {
        // Exposes the shared NonEmptyPredicate instance for callers that need the default rule
        // explicitly.
        return NonEmptyPredicate.INSTANCE;
    }

    @NotNull
    public static final <T extends NamedItem> FillerCreator<T, TextView> nameFiller() {
        return textFiller$default(NameExtractor.INSTANCE, null, 2, null);
    }

    @NotNull
    public static final <T extends TitledItem> FillerCreator<T, TextView> titledTextFiller() {
        return textFiller$default(TitleExtractor.INSTANCE, null, 2, null);
    }

    @JvmOverloads
    @NotNull
    public static final FillerCreator<CharSequence, TextView> anyTextFiller() {
        return anyTextFiller$default(null, 1, null);
    }

    @JvmOverloads
    @NotNull
    public static final FillerCreator<CharSequence, TextView> anyTextFiller(@NotNull Function2<? super CharSequence, ? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(visibilityProvider, "visibilityProvider");
        // FilterIdentity passes each CharSequence item through as its own text, so
        // visibilityProvider receives the item as both of its arguments.
        return textFiller(FilterIdentity.INSTANCE, visibilityProvider);
    }

    public static final Consumer autoCompleteAction(FillerCreator baseFiller, AutoCompleteTextView autoCompleteTextView) {
        Intrinsics.checkNotNullParameter(baseFiller, "$baseFiller");
        // The base consumer is created for this same view first. The null check throws if
        // createFiller returns null, before AutoCompleteBinding wraps the consumer.
        Consumer viewAction = baseFiller.createFiller(autoCompleteTextView);
        Intrinsics.checkNotNullExpressionValue(viewAction, "createViewAction(...)");
        return new AutoCompleteBinding(autoCompleteTextView, viewAction);
    }

    @NotNull
    public static final <T> FillerCreator<T, AutoCompleteTextView> autoCompleteFiller(@NotNull final FillerCreator<? super T, ? super AutoCompleteTextView> baseFiller) {
        Intrinsics.checkNotNullParameter(baseFiller, "baseFiller");
        // Every view gets its own wrapper around a freshly created base consumer.
        return view -> {
            return autoCompleteAction(baseFiller, view);
        };
    }

    @JvmOverloads
    @NotNull
    public static final FillerCreator<CharSequence, View> bindCharSequenceById(@IdRes int id) {
        // Mask 2 selects NonEmptyCheck, so a null or empty CharSequence gives false.
        return bindCharSequenceById$default(id, null, 2, null);
    }

    @JvmOverloads
    @NotNull
    public static final FillerCreator<CharSequence, View> bindCharSequenceById(@IdRes int id, @NotNull Function1<? super CharSequence, Boolean> visibilityProvider) {
        Intrinsics.checkNotNullParameter(visibilityProvider, "visibilityProvider");
        // visibilityAction binds the item itself as the text, so the check sees exactly the
        // CharSequence passed in.
        return ViewMatchers.byIdLookup((TextView view) -> {
            return visibilityAction(visibilityProvider, view);
        }, id);
    }
}
