/*
 * Abstract base screen on SimpleWindow2 that wires injected services into the window manager
 * during onCreate and turns a result into an activity result. It creates an ActionsController over
 * the injected PackageCache and an ActionMenuBuilder over the DynamicActionResolver, registers
 * them with the save controller and menu manager, and on each options-menu build feeds the
 * loader's HELP and MENU actions to the presenter. Subclasses supply a layout by overriding
 * getLayoutResourceId and return data with setResult.
 */
package app.invest2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.actions3.ActionMenuBuilder;
import app.actions3.ActionsController;
import app.actions3.WindowDescription;
import app.cache.PackageCache;
import app.dialog6.DialogEventBinder;
import app.drawer.DrawerAware;
import app.drawer.DrawerHelper;
import app.action5.DynamicActionResolver;
import app.repository.binding.RepositoryInstanceBinder;
import app.result.IntentResults;
import app.result.ResultSetter;
import app.window.SimpleWindow2;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import java.util.List;

import javax.inject.Inject;

public abstract class InvestBaseFragment<RESULT> extends SimpleWindow2 implements ResultSetter<RESULT>, WindowDescription {

    public boolean freshStart = true;
    public ActionMenuBuilder additionalActionsPresenter;
    public ActionsController additionalActionsLoader;

    @Inject
    public PackageCache cacheManager;
    @Inject
    public DynamicActionResolver dynamicActionResolver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only subclasses that also implement DrawerAware are registered with the activity's
        // DrawerHelper.
        if (this instanceof DrawerAware) {
            DrawerHelper.forActivity(getActivity()).register((DrawerAware) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so freshStart is true only when there is no saved state to
        // restore.
        freshStart = savedInstanceState == null;
        super.onCreate(savedInstanceState);
        DialogEventBinder.bindCallbacks(this, getManager().getDialogManager());
        RepositoryInstanceBinder.bindInstances(this, this);
        // Uses cacheManager here and dynamicActionResolver two lines below, so injection must have
        // happened before onCreate runs.
        additionalActionsLoader = new ActionsController(cacheManager, this);
        getManager().getSaveController().register(additionalActionsLoader);
        additionalActionsPresenter = new ActionMenuBuilder(getManager(), dynamicActionResolver);
        menuManager.addMenuProvider(additionalActionsPresenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        List<AdditionalAction> additionalActions = additionalActionsLoader.getActions(AdditionalActionType.HELP);
        // HELP actions come first and MENU actions are appended to that same list before it
        // reaches the presenter.
        additionalActions.addAll(additionalActionsLoader.getActions(AdditionalActionType.MENU));
        additionalActionsPresenter.setActions(additionalActions);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Integer layoutResourceId = getLayoutResourceId();
        // No layout id means no view; a set id is inflated with data binding without being
        // attached to the container.
        return layoutResourceId != null ?
                DataBindingUtil.inflate(inflater, layoutResourceId, container, false).getRoot() :
                null;
    }

    @Override
    public void setResult(RESULT response) {
        Intent intent = IntentResults.toResultIntent(response);
        finishWithResult(Activity.RESULT_OK, intent);
    }

    @Nullable
    public Integer getLayoutResourceId() {
        return null;
    }
}
