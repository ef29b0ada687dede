package app.action.visitor;

import app.menu6.DynamicMenuItem;

/**
 * Wzorzec Visitor, interface visitora dla akcji. Dzięki temu wzorcowi można przebierać
 * po akcjach w łatwy sposób.
 *
 * @param <V> typ elementu menu niosącego akcję
 */

public interface ActionVisitor<V extends DynamicMenuItem> {

    void visitNothing(V action);

    void visitOfflineInformation(V action);

    void visitFacebookProfile(V action);

    void visitIgnored(V action);

    void visitSendMessage(V action);

    /**
     * The only visit method allowed to throw a checked exception.
     */
    void visitUnsupported(V action) throws Exception;

    void visitSubMenu(V action);

    void visitLink(V action);

    void visitHidden(V action);

    void visitSkypeCall(V action);

    void visitReserved(V action);

    void visitBrowser(V action);

    void visitNoop(V action);

    void visitWebPage(V action);

    void visitLogout(V action);

    void visitPhoneCall(V action);

    void visitDeferred(V action);

    void visitSmsCompose(V action);

    void visitExternalLink(V action);
}
