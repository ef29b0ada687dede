/*
 * Base activity for screens laid out as a form: a column of form items and a bar of buttons inside
 * the base form layout. initController clears the controller's items and sets the layout, so items
 * and buttons must be added afterwards. Each form item's view goes into the form layout, while the
 * item itself is registered with the controller, which also acts as the AbstractDynamicForm data
 * source. Message 101 and a child result carrying MakeFormChanged both mark the form as changed,
 * so closing asks for confirmation first.
 */
package eu.pelravex.base.mobilebanking.ui.base.form;

import app.dynamicmenu.PopupMessage;
import app.form3.AbstractDynamicForm;
import app.to.FormItem;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public abstract class eActivityForm extends eActivity {

    @Override
    public void buildContent(eBuildMode aBuildMode) throws Exception {

    }

    @Override
    public void initController(boolean aClearAll) throws Exception {
        // Items are cleared before setContentView, so a rebuilt screen starts with an empty data
        // source and a fresh layout.
        super.initController(aClearAll);
        getDataSource().clearItems();
        setContentView(getLayoutResId());
    }

    public void addBottomButton(Button aButton) {
        LinearLayout baseFormBottomButtons = (LinearLayout) getBottomBar();
        // FILL_PARENT with weight 1 gives every button added here an equal share of the bar's
        // width.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1f);
        if (aButton != null) {
            baseFormBottomButtons.addView(aButton, buttonParams);
        } else {
            // A null button is replaced by an invisible placeholder, so the slot still takes space
            // in the bar.
            baseFormBottomButtons.addView(createHiddenButton());
        }
    }

    public Button createBottomButton(int textId, View.OnClickListener aListener) {
        return createBottomButton(ResourceUtils.getString(textId), aListener);
    }

    public Button createBottomButton(String aText, View.OnClickListener aListener) {
        LinearLayout layout = (LinearLayout) getBottomBar();
        // Inflated against the bar without attaching, so the XML layout params come out as
        // LinearLayout params for addView; the button is returned so it can later be passed to
        // removeBottomButton.
        Button btn = (Button) getLayoutInflater().inflate(R.layout.pelravex_item_confirm_button, layout, false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
        btn.setOnClickListener(aListener);
        btn.setText(aText);
        layout.addView(btn, params);
        return btn;
    }

    public void addFormItem(FormItem aFormItem) {
        // The view and the item are appended in the same order, keeping the layout and the data
        // source aligned.
        getFormLayout().addView(aFormItem.getView());
        getDataSource().addItem(aFormItem);
    }

    public void addFormItemWithMargins(FormItem aFormItem, int aLeft, int aTop, int aRight, int aBottom) {
        LinearLayout formLayout = (LinearLayout) getFormLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(aLeft, aTop, aRight, aBottom);
        formLayout.addView(aFormItem.getView(), params);
        getDataSource().addItem(aFormItem);
    }

    public AbstractDynamicForm getDataSource() {
        return (AbstractDynamicForm) getController();
    }

    public ViewGroup getFormLayout() {
        return (ViewGroup) findViewById(R.id.formLinearLayout);
    }

    public ViewGroup getBottomBar() {
        return (ViewGroup) findViewById(R.id.baseform_bottom_control_bar);
    }

    public ViewGroup getTopBar() {
        return (ViewGroup) findViewById(R.id.top_control_bar);
    }

    public int getLayoutResId() {
        return R.layout.pelravex_form_base_layout;
    }

    public void clearBottomBar() {
        getBottomBar().removeAllViews();
    }

    /**
     * Removes only the views; items already registered with the data source remain.
     */
    public void clearFormItems() {
        getFormLayout().removeAllViews();
    }

    public void removeBottomButton(Button aButton) {
        getBottomBar().removeView(aButton);
    }

    public void markDataChanged() {
        ActivityController controller = getController();
        if (controller != null) {
            // Without a controller nothing is flagged.
            controller.setAskOnClose(true);
        }
    }

    private Button createHiddenButton() {
        Button button = new Button(this);
        // INVISIBLE rather than GONE, so the placeholder keeps its layout space.
        button.setVisibility(View.INVISIBLE);
        return button;
    }

    @Override
    public void handleEvent(PopupMessage aMsg) {
        switch (aMsg.getMessageType()) {
        case 101:
            markDataChanged();
            break;
        default:
            super.handleEvent(aMsg);
        }

    }

    @Override
    public void onActivityResult(int aCode, int aResultCode, Intent aData) {
        super.onActivityResult(aCode, aResultCode, aData);
        // Only result code 1000 is inspected, and aData must then be non-null.
        if (aResultCode == 1000) {
            String result = aData.getStringExtra("eu.pelravex.CloseResult");
            if (result != null && result.compareTo("eu.pelravex.MakeFormChanged") == 0) {
                getDataSource().setAskOnClose(true);
            }
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AbstractDynamicForm dataSource = getDataSource();
        if (dataSource != null) {
            // Saving turns auto-rebuild on before the state is written, and restoring turns it off
            // again after the state is read.
            dataSource.setAutoRebuild(false);
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        AbstractDynamicForm dataSource = getDataSource();
        if (dataSource != null) {
            dataSource.setAutoRebuild(true);
        }
        super.onSaveInstanceState(outState);
    }
}
