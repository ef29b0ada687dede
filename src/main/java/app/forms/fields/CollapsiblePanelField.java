/*
 * Header-type field that gathers the fields following it in form order, up to the next HEADER, and
 * places their views inside one LabeledPanel. getFieldIds computes that group once and caches it,
 * and excludeHidden drops ids already claimed by a nested item so no view is placed twice. When
 * COLLAPSIBLE is set, a toggle view in the label switches between expand and collapse. Each of
 * these measures the content, animates its height and sets the expanded flag when the animation
 * ends.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

import com.dorrebex.android.welnono.R;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.ArrayList;
import java.util.List;

import app.model.FormField;
import app.model.PropertyEvent;

public class CollapsiblePanelField extends InputItem<Void, LabeledPanel> {

    @ItemField("COLLAPSIBLE")
    protected boolean collapsible = false;
    @ItemField("COLLAPSED_BY_DEFAULT")
    protected boolean collapsedByDefault = false;
    /**
     * Passed to Animation.setDuration, so it is in milliseconds.
     */
    public int animationDuration = 300;
    /**
     * A layout height in pixels used instead of zero for the folded content.
     */
    public int collapsedHeight = 1;
    /**
     * True while the content is held at collapsedHeight: bindCollapseToggle sets it so for a
     * collapsed-by-default panel, and expand sets it at the end of its shrinking animation.
     */
    public boolean expanded = false;

    /**
     * Null until the first getFieldIds call; after that the group is never recomputed.
     */
    public List<String> cachedFields;

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void bindCollapseToggle(LabeledPanel view) {
        View toggle = view.getLabelRoot().findViewById(R.id.execute_collapsing_view);
        //jezeli domyślnie zwiniete, ustawiamy mu minimalną wysokość collapsedHeight
        if (collapsedByDefault) {
            expanded = true;
            view.getInputView().getLayoutParams().height = collapsedHeight;
        } else {
            expanded = false;
            view.getInputView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        toggle.setOnClickListener(clicked -> {
            // When the flag is true the content is grown back by collapse; otherwise expand
            // shrinks it.
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });


    }

    @Override
    public LabeledPanel createInputView(ViewGroup parent) {
        // A collapsible panel uses panel_input_label, which supplies the toggle view; other panels
        // use the default label layout.
        LabeledPanel ret = new LabeledPanel(parent.getContext()) {
            @Override
            public int getLabelLayoutResId() {
                if (collapsible) {
                    return R.layout.panel_input_label;
                } else {
                    return labelLayoutResId;
                }
            }
        };

        // Ids owned by a nested item are removed so that only the nested item places them.
        List<String> fieldsToPlaceIn = excludeHidden(getFieldIds());

        for (String id : fieldsToPlaceIn) {
            FormField fieldToPlaceIn = formContext.getFields().get(id);
            DynamicItem item = formContext.getValues().get(fieldToPlaceIn.getId());
            // Each child item builds its own view with the panel as parent; items that return no
            // view, such as title fields, add nothing.
            View view = item.createView(ret);
            if (view != null){
                ret.inputView.addView(view);
            }
        }

        if (collapsible) {
            // The toggle is bound after the children are added, so the starting height applies to
            // the filled content.
            bindCollapseToggle(ret);
        }

        ret.inputView.setContentDescription(field.getId());
        return ret;
    }

    public View getToggleView() {
        return getView().getLabelRoot().findViewById(R.id.execute_collapsing_view);
    }

    public void expand() {

        // Measures at the current exact width with unbounded height to get the full content height
        // to animate from.
        getView().getInputView().measure(View.MeasureSpec.makeMeasureSpec(getView().getInputView().getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = getView().getInputView().getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Height shrinks linearly from the measured value; with 200 px and a time of 0.25
                // it is 150, and at time 1 it reaches 0, which is replaced by collapsedHeight.
                int newHeight = measuredHeight - (int) (measuredHeight * interpolatedTime);

                getView().getInputView().getLayoutParams().height = newHeight <= 0 ? collapsedHeight : newHeight;
                getView().getInputView().requestLayout();
            }
        };
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                expanded = true;
                getToggleView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        a.setDuration(animationDuration);
        getView().getInputView().startAnimation(a);
    }

    public void collapse() {

        getView().getInputView().measure(View.MeasureSpec.makeMeasureSpec(getView().getInputView().getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = getView().getInputView().getMeasuredHeight();
        Animation a = new Animation() {

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly from 0; with 200 px and a time of 0.5 it is 100, and at
                // time 1 it becomes WRAP_CONTENT so later content changes can still resize the
                // panel.
                getView().getInputView().getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (measuredHeight * interpolatedTime);
                getView().getInputView().requestLayout();
            }
        };
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared only when the animation ends, so a click during the animation still sees
                // the old state.
                expanded = false;
                getToggleView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        a.setDuration(animationDuration);
        getView().getInputView().startAnimation(a);
    }

    public ArrayList<String> collectFieldIds() { //collapsable pole tez ma swoje pola, hehe.
        ArrayList<String> toCollapse = new ArrayList<>();
        boolean found = false;
        // Relies on the form's field map iterating in form order; the group is the run of fields
        // after this one.
        for (FormField field : formContext.getFields().getFields().values()) {
            if (!found) {
                if (field.getId().equals(this.field.getId())) {
                    found = true;
                }
            } else {
                // Any HEADER ends the group, and since this class reports HEADER, a following
                // panel also ends it.
                if (field.getType().equals("HEADER")) {
                    break;
                }
                toCollapse.add(field.getId());
            }
        }
        // Empty when this field's id is not found or when the next field is a HEADER.
        return toCollapse;
    }

    /**
     * Given [A, B, C] where B is an item claiming [C], the result is [A, B]; removeAll drops every
     * copy of a claimed id.
     */
    public final List<String> excludeHidden(List<String> fieldsToPlaceIn) {
        ArrayList<String> filteredList = new ArrayList<>(fieldsToPlaceIn);

        for (String id : fieldsToPlaceIn) {
            DynamicItem fieldToPlaceIn = formContext.getValues().get(id); //w srodku tez nie moga byc panelow .. :<
            if (fieldToPlaceIn != null) {
                filteredList.removeAll(fieldToPlaceIn.getFieldIds());
            }
        }

        return filteredList;

    }


    public Void getDefaultValue() {
        return null;
    }

    public void onDefaultValueChanged(PropertyEvent fieldPropertyType, Void value) {
    }

    public void updateToggleView(View toggle, boolean expanded) {
    }


    @Override
    public void onValueChanged(PropertyEvent fieldPropertyType, Void value) {
    }

    @Override
    public String getTypeId() {
        // Reporting HEADER is what lets collectFieldIds of an earlier panel stop at this one.
        return "HEADER";
    }

    @Override
    public Void getValue() {
        return null;
    }

    @NonNull
    @Override
    public Class<Void> getValueType() {
        return Void.class;
    }

    @Override
    public List<String> getFieldIds() {
        //to jest taka objetosc fieldow ktore sa zwiniete gdy panel sie zwija.
        if (cachedFields == null) {
            cachedFields = collectFieldIds();
        }
        return cachedFields;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent fieldPropertyType, Boolean value) {
    }

    @Override
    public void onVisibilityChanged(PropertyEvent fieldPropertyType, Boolean value) {
    }

    @Override
    public void onReadOnlyChanged(PropertyEvent fieldPropertyType, Boolean value) {
    }

    @Override
    public void onLabelVisibilityChanged(PropertyEvent fieldPropertyType, Boolean value) {
    }
}
