/*
 * Maps each kind of dynamic menu item action to a single call on an ActionVisitor. A caller that
 * holds a menu item runs execute on its action type, and the constant forwards the item to the
 * visit method fixed for it. The method each constant calls is the one written in its body, not
 * the one its name might suggest. SHOW_SUB_MENU is the only constant that catches exceptions from
 * its visit call. DO_NOTHING has an empty body, and every other constant lets anything its visit
 * method throws reach the caller of execute.
 */
package eu.pelravex.mobilebanking.logic.common;

import app.error2.ErrorHandler;
import app.action.visitor.ActionVisitor;
import app.menu6.DynamicMenuItem;

/**
 * Each constant supplies its own execute body, so adding a constant requires writing its dispatch
 * as well.
 */
public enum DynamicMenuItemActionType {
    SHOW_WINDOW {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitSubMenu(actionCaller);
        }
    },
    SHOW_SUB_MENU {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            // Exceptions from visitUnsupported are passed to ErrorHandler.show with code 6118
            // instead of reaching the caller, so execute returns normally for this constant even
            // when the visit fails.
            try {
                visitor.visitUnsupported(actionCaller);
            } catch (Exception e) {
                ErrorHandler.show(e, 6118 );
            }
        }
    },
    LOGOUT {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitLogout(actionCaller);
        }
    },
    DO_NOTHING {
        // The body is empty: executing this action does not touch the visitor or the menu item.
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
        }
    },
    OFFLINE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitOfflineInformation(actionCaller);
        }
    },
    SHOW_WEB_PAGE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitWebPage(actionCaller);
        }
    },
    SHOW_PHONE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitPhoneCall(actionCaller);
        }
    },
    SHOW_SMS {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitSendMessage(actionCaller);
        }
    },
    SHOW_EMAIL {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitSmsCompose(actionCaller);
        }
    },
    HEADER {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitReserved(actionCaller);
        }
    },
    SKYPE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitSkypeCall(actionCaller);
        }
    },
    PROFILE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitNothing(actionCaller);
        }
    },
    FACEBOOK {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitFacebookProfile(actionCaller);
        }
    },
    TWITTER {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitLink(actionCaller);
        }
    },
    YOUTUBE {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitExternalLink(actionCaller);
        }
    },
    INSTAGRAM {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitBrowser(actionCaller);
        }
    },
    OPEN_VAS {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitDeferred(actionCaller);
        }
    },
    OPEN_VENDOR {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitIgnored(actionCaller);
        }
    },
    OPEN_PDF {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitNoop(actionCaller);
        }
    },
    LOGON_AND_ASK {
        @Override
        public void execute(ActionVisitor visitor, DynamicMenuItem actionCaller) {
            visitor.visitHidden(actionCaller);
        }
    };
    /**
     * Every constant implements this. Callers pass the visitor that carries out the action and the
     * menu item that triggered it, and each constant except DO_NOTHING forwards that item
     * unchanged.
     */
    public abstract void execute(ActionVisitor visitor, DynamicMenuItem actionCaller);
}
