/*
 * Base window that can return a typed result to its caller and offers additional actions in its
 * options menu. onCreate records whether it starts without saved state, then attaches dialogs and
 * binds actions. It also creates an ActionsController from the injected DataProvider, registered
 * among the scope's components, and an ActionsMenu added to menuHelper. Each options-menu build
 * hands that menu the HELP actions followed by the MENU actions. Subclasses implementing
 * BusListener are registered on the activity's bus when attached.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import additionalactions.ActionsController;
import additionalactions.ActionsHost;
import additionalactions.ActionsMenu;
import binding.ActionBinder;
import bus.BusListener;
import bus.BusProvider;
import data.DataProvider;
import helper.Helper;
import result.ResultConverter;
import result.ResultReceiver;

import eu.pelravex.android.finance.base.dialog.DialogHelper;
import eu.pelravex.android.finance.base.window.SimpleWindow;

import java.util.List;

import javax.inject.Inject;

/**
 * Abstract window extending generic simple window.
 */

public abstract class PlusSimpleWindow<RESULT> extends SimpleWindow
        implements ResultReceiver<RESULT>, ActionsHost {

    /**
     * The default null makes onCreateView return no view; subclasses return a data-binding layout
     * id to get one.
     */
    @Nullable
    protected Integer getLayoutId() {
        return null;
    }

    @Inject
    protected DataProvider dataProvider;

    @Inject
    protected Helper helper;

    protected ActionsController actionsController;

    protected ActionsMenu additionalActionsMenu;

    public boolean isFreshStart = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Integer layoutId = getLayoutId();
        if (layoutId != null) {
            // Inflated without attaching to the container; the framework adds the returned root.
            return DataBindingUtil.inflate(inflater, layoutId, container, false)
                    .getRoot();
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so code run from that call already sees it; it is true only
        // when there is no saved state.
        isFreshStart = savedInstanceState == null;
        super.onCreate(savedInstanceState);
        DialogHelper.attach(this, this.getScope().getDialogManager());
        ActionBinder.bind(this, this);
        // Uses the injected dataProvider, so injection must be done by this point.
        actionsController = new ActionsController(dataProvider, this);
        getScope().getComponents().add(actionsController);
        additionalActionsMenu = new ActionsMenu(getScope(), helper);
        menuHelper.add(additionalActionsMenu);
    }

    @Override
    public final void finishWithResult(RESULT result) {
        // The result is turned into an Intent and dispatched with RESULT_OK.
        dispatchResult(Activity.RESULT_OK, ResultConverter.toIntent(result));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this flag, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // HELP actions come first and MENU actions after them in the list given to the menu.
        List<AdditionalAction> additionalActions = actionsController.getActions(AdditionalActionType.HELP);
        additionalActions.addAll(actionsController.getActions(AdditionalActionType.MENU));
        additionalActionsMenu.setActions(additionalActions);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof BusListener) {
            // getActivity is used after super.onAttach, once the fragment is attached.
            BusProvider.from(getActivity()).register((BusListener) this);
        }
    }
}
