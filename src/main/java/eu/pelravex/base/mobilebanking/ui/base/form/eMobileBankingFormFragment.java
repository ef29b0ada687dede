/*
 * Builds a form screen whose controller is the form model: createControllerFromArguments hands
 * over to the subclass's createModel, and getFormModel casts that controller back to T. Each build
 * first swaps in a new vertical container inside a ScrollView, then calls the setupForMode hook,
 * so addFormRow fills the latest container.
 */
package eu.pelravex.base.mobilebanking.ui.base.form;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

/**
 * Form screen over its model T: each build lays out a scrolling form container, fills it and binds the model.
 */
public abstract class eMobileBankingFormFragment<T extends BaseFormModel<?>> extends BaseFragment {

    /**
     * Null until the first build, so addFormRow needs a build first; each build replaces it with a
     * new container.
     */
    public LinearLayout formContainer;

    protected abstract ActivityController createModel(Bundle arguments);

    public abstract int getScreenId();

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return createModel(aArguments);
    }

    @Override
    public int getMenuResId() {
        return getScreenId();
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        inflateMessageLayout(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Runs after the container exists, so subclass setup can add rows.
        setupForMode(aBuildMode);
    }

    protected void inflateMessageLayout(boolean isLandscape) {
        formContainer = new LinearLayout(getContext());
        formContainer.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(formContainer);
        setContentView(scrollView);
    }

    protected void setupForMode(eBuildMode mode) {
    }

    public ViewGroup getFormContainer() {
        return formContainer;
    }

    public void addFormRow(View aRow) {
        formContainer.addView(aRow);
    }

    @SuppressWarnings("unchecked")
    public T getFormModel() {
        return (T) getController();
    }

    public boolean isModelLoaded() {
        // hasController is checked first so getFormModel is reached only when a controller is
        // present.
        return hasController() && getFormModel().isLoaded();
    }

    public View findView(int aViewId) {
        return findContentView(aViewId);
    }

    public void setTitleText(String aTitle) {
        setTitle(aTitle);
    }
}
