/*
 * Shows a form in three view groups taken from its layout: a top bar, the form body and a bottom
 * button bar. Each form item added here is also registered in the controller's item list. A
 * rebuild empties all three groups and the controller's items so they can be filled again.
 * refreshForm, message type 101 and an activity result with code 1000 all ask the controller for a
 * rebuild. Lifecycle callbacks switch the controller's autoRebuild flag: off after resume, and on
 * before state is saved.
 */
package app.form3;

import app.dynamicmenu.PopupMessage;
import app.to.FormItem;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public abstract class DynamicFormFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // A controller that is already present is kept; one is created from the saved state only
        // when none exists.
        if (!hasController())
            controller = createController(savedInstanceState);
        // The layout is inflated without a parent, so the container's layout params are not
        // applied to its root here.
        containerView = (ViewGroup) inflater.inflate(getLayoutId(), null);
        // createController may still leave no controller, so initController runs only when one
        // exists.
        if (hasController()) {
            initController(savedInstanceState);
        }
        return containerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //po sygnale ze sie przywrociło aktywność formularza nie robi przebudowy
        if (getFormController() != null)
            getFormController().setAutoRebuild(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ma się przebudować
        if (getFormController() != null)
            getFormController().setAutoRebuild(true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        //NOP
    }

    /**odswieza tylko formularz*/
    public void refreshForm() {
        ActivityController controller = getController();
        if(controller!=null)
            controller.requestRebuild(true);
    }

    public void addFormView(View view) {
        ViewGroup formLayout = getFormLayout();
        formLayout.addView(view);
    }

    /**
     * Clears the views and the controller's items together so they stay in step. Content added
     * afterwards through addFormItem fills both again.
     */
    @Override
    public void rebuildContent(boolean fromSavedState) throws Exception {
        getTopBar().removeAllViews();
        getFormLayout().removeAllViews();
        getBottomBar().removeAllViews();
        getFormController().clearItems();
    }

    @Override
    public void handleEvent(PopupMessage aMsg) {
        // Type 101 is handled here as a form refresh; every other type is passed to the base
        // fragment.
        if (aMsg.getMessageType() == 101)
            refreshForm();
        else //propagacja do rodzica
            super.handleEvent(aMsg);
    }

    /**
     * Adds the view and registers the item in one step, so the order of views in the form layout
     * matches the order of the controller's items.
     */
    public void addFormItem(FormItem aFormItem) {
        ViewGroup aTargetLinearLayout = getFormLayout();
        aTargetLinearLayout.addView(aFormItem.getView());
        getFormController().addItem(aFormItem);
    }

    public void addFormItemWithMargins(FormItem item, int leftPx, int topPx, int rightPx, int bottomPx) {
        // The cast requires the form layout to be a LinearLayout. The margins are in pixels, and
        // the item fills the layout's width.
        ViewGroup v = (LinearLayout) this.getFormLayout();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(leftPx, topPx, rightPx, bottomPx);
        v.addView(item.getView(), lp);
        getFormController().addItem(item);
    }

    public AbstractDynamicForm getFormController() {
        return (AbstractDynamicForm) getController();
    }

    public ViewGroup getFormLayout() {
        return (ViewGroup) findContentView(R.id.formLinearLayout);
    }

    public ViewGroup getBottomBar() {
        return (ViewGroup) findContentView(R.id.baseform_bottom_control_bar);
    }

    public ViewGroup getTopBar() {
        return (ViewGroup) findContentView(R.id.top_control_bar);
    }

    public int getLayoutId() {
        return R.layout.pelravex_form_base_layout;
    }

    public void addBottomButton(Button button){
        ViewGroup bottomBar = (LinearLayout) getBottomBar();
        // The confirm-button template is inflated with attachToRoot false only to read its
        // LinearLayout params; the inflated view itself is never added. A null button adds an
        // invisible spacer instead, using the bar's default params. Because it is invisible rather
        // than gone, the spacer still takes up room in the bar.
        View inflate = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pelravex_item_confirm_button,bottomBar,false);
        Button button1 = (Button) inflate;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button1.getLayoutParams();
        if (button!=null)
            bottomBar.addView(button, lp);
        else
            bottomBar.addView(createSpacerButton());
    }

    public Button addBottomButtonResource(int captionId, View.OnClickListener onClickListener) {
        String text = ResourceUtils.getString3(captionId);
        return addBottomButtonText(text, onClickListener);
    }

    /**
     * Inflates the same template as addBottomButton, with the bar as parent so its params are
     * resolved, then sets the caption and listener and appends the button. The button is returned
     * so callers can later pass it to removeBottomButton.
     */
    public Button addBottomButtonText(String caption, View.OnClickListener onClickListener) {
        ViewGroup parent = (LinearLayout) getBottomBar();
        final Button resultButton;
        LayoutInflater inflater = getActivity().getLayoutInflater();
        resultButton = (Button) inflater.inflate(R.layout.pelravex_item_confirm_button, parent, false);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) resultButton.getLayoutParams();
        resultButton.setOnClickListener(onClickListener);
        resultButton.setText(caption);
        parent.addView(resultButton, lp);
        return resultButton;
    }

    public void removeBottomButton(Button button) {
        getBottomBar().removeView(button);
    }

    public void clearBottomBar() {
        getBottomBar().removeAllViews();
    }

    public void clearFormLayout() {
        getFormLayout().removeAllViews();
    }

    public final Button createSpacerButton() {
        Button button = new Button(getActivity());
        button.setVisibility(View.INVISIBLE);
        return button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When the result code is 1000, the intent and its close-result extra must be non-null.
        // Only the form-changed value triggers a rebuild.
        if (resultCode == 1000) {
            String msg = intent.getStringExtra("eu.pelravex.CloseResult");
            if (msg.compareTo("eu.pelravex.MakeFormChanged") == 0) {
                AbstractDynamicForm dinsideForm = getFormController();
                dinsideForm.requestRebuild(true);
            }
        }
    }
}
