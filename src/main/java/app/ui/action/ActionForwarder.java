/*
 * Routes every menu-item action to a DynamicActionVisitor built for the same fragment, so each
 * visit method is a plain pass-through to that delegate. The one exception is visitSubMenu, which
 * first lets the delegate handle the item and then asks AnimationUtil for a zoom enter/exit
 * activity transition. The handler and fragment fields are public and not final, so replacing
 * either after construction changes where visits go or which object receives the transition
 * request.
 */
package app.ui.action;

import app.action.visitor.ActionVisitor;
import app.action.visitor.DynamicActionVisitor;
import app.menu6.DynamicMenuItem;
import app.ui.util.AnimationUtil;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.mobilebanking.R;

public class ActionForwarder implements ActionVisitor<DynamicMenuItem> {

    /**
     * Delegate that receives every visit, created in the constructor from the same fragment; all
     * visit methods read this field at call time.
     */
    public ActionVisitor<DynamicMenuItem> handler;

    /**
     * Used only by visitSubMenu to request the transition animation; the delegate keeps its own
     * reference.
     */
    public BaseFragment fragment;

    public ActionForwarder(BaseFragment fragment) {
        this.fragment = fragment;
        handler = new DynamicActionVisitor(fragment);
    }

    @Override
    public void visitNothing(DynamicMenuItem actionCaller) {
        handler.visitNothing(actionCaller);
    }

    @Override
    public void visitOfflineInformation(DynamicMenuItem actionCaller) {
        handler.visitOfflineInformation(actionCaller);
    }

    @Override
    public void visitFacebookProfile(DynamicMenuItem actionCaller) {
        handler.visitFacebookProfile(actionCaller);
    }

    @Override
    public void visitIgnored(DynamicMenuItem actionCaller) {
        handler.visitIgnored(actionCaller);
    }

    @Override
    public void visitSendMessage(DynamicMenuItem actionCaller) {
        handler.visitSendMessage(actionCaller);
    }

    @Override
    public void visitUnsupported(DynamicMenuItem actionCaller) throws Exception {
        handler.visitUnsupported(actionCaller);
    }

    @Override
    public void visitSubMenu(DynamicMenuItem actionCaller) {
        handler.visitSubMenu(actionCaller);
        // The override runs after the delegate returns. Android applies overridePendingTransition
        // to the transition started by a preceding startActivity or finish call, so this order
        // matters if the delegate starts one. AnimationUtil does nothing unless the argument is an
        // eActivity.
        AnimationUtil.overrideTransition(fragment, R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void visitLink(DynamicMenuItem actionCaller) {
        handler.visitLink(actionCaller);
    }

    @Override
    public void visitHidden(DynamicMenuItem actionCaller) {
        handler.visitHidden(actionCaller);
    }

    @Override
    public void visitSkypeCall(DynamicMenuItem actionCaller) {
        handler.visitSkypeCall(actionCaller);
    }

    @Override
    public void visitReserved(DynamicMenuItem actionCaller) {
        handler.visitReserved(actionCaller);
    }

    @Override
    public void visitBrowser(DynamicMenuItem actionCaller) {
        handler.visitBrowser(actionCaller);
    }

    @Override
    public void visitNoop(DynamicMenuItem actionCaller) {
        handler.visitNoop(actionCaller);
    }

    @Override
    public void visitWebPage(DynamicMenuItem actionCaller) {
        handler.visitWebPage(actionCaller);
    }

    @Override
    public void visitLogout(DynamicMenuItem actionCaller) {
        handler.visitLogout(actionCaller);
    }

    @Override
    public void visitPhoneCall(DynamicMenuItem actionCaller) {
        handler.visitPhoneCall(actionCaller);
    }

    @Override
    public void visitDeferred(DynamicMenuItem actionCaller) {
        handler.visitDeferred(actionCaller);
    }

    @Override
    public void visitSmsCompose(DynamicMenuItem actionCaller) {
        handler.visitSmsCompose(actionCaller);
    }

    @Override
    public void visitExternalLink(DynamicMenuItem actionCaller) {
        handler.visitExternalLink(actionCaller);
    }
}
