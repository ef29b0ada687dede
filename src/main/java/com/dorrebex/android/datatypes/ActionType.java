package com.dorrebex.android.datatypes;

/**
 * Constants are matched by exact name through valueOf and numbered by ordinal in declaration
 * order. Add new actions at the end, so that existing ordinals, such as LOGOUT at 2, keep their
 * values. Most constants take their argument from the 'attributes' attribute. OPEN_OFFLINE instead
 * reads WindowJSON and DefinitionJSON. Renaming a constant breaks every valueOf lookup that uses
 * the old name.
 */
public enum ActionType {

    /**
     * Open offline window.
     * Window code is in 'attributes' attribute.
     */
    OPEN_WINDOW,

    /**
     * Open (online) menu.
     * Menu code is in 'attributes' attribute.
     * Don't execute, change Menu State instead, then retrieve menu.
     */
    MENU,

    /**
     * Logout user.
     */
    LOGOUT,

    /**
     * Do nothing.
     */
    DO_NOTHING,

    /**
     * Open offline window (speedvision)
     * Object body is in WindowJSON attribute,
     * object definition is in DefinitionJSON attribute.
     */
    OPEN_OFFLINE,

    /**
     * Navigate to certain web page.
     * Address is in 'attributes' attribute.
     */
    WWW,

    /**
     * Make phone call
     */
    CALL,

    /**
     * Create SMS message
     */
    SMS,

    /**
     * Create mail message.
     */
    EMAIL,

    /**
     * Set header.
     * Content is in 'attributes' attribute.
     */
    HEADER,

    /**
     * Open Skype.
     * Skype name is in 'attributes' attribute.
     */
    SKYPE,

    /**
     * Change id profile.
     * Profile name is in 'attributes' attribute;
     * default profile name is const : DEFAULT_PROFILE_NAME
     */
    CHANGE_PROFILE,

    /**
     * Open FaceBook profile.
     * Facebook id is in 'attributes' attribute;
     */
    FACEBOOK,

    /**
     * Open Twitter profile.
     * Twitter id is in 'attributes' attribute;
     */
    TWITTER,

    /**
     * Open Youtube profile.
     * Youtube id is in 'attributes' attribute;
     */
    YOUTUBE,

    /**
     * Open InstaGram profile.
     * InstaGram id is in 'attributes' attribute;
     */
    INSTAGRAM,

    /**
     * Execute offline/SpeedVision VAS submenu
     */
    OPEN_VAS,

    /**
     * Execute Foreground vendor application
     * (in an emulated container).
     */
    OPEN_VENDOR,

    /**
     * Display To-Do list (pdf), return result.
     */
    OPEN_PDF,

    /**
     * Logout; login and execute SubMenu/Window as a parameter.
     */
    LOGIN_AND_EXECUTE_ACTION,

    /**
     * Open Snapchat.
     * Snapchat id is in 'attributes' attribute;
     */
    SNAPCHAT,

    /**
     * Open LinkedIn.
     * LinkedIn id is in 'attributes' attribute;
     */
    LINKEDIN,

    /**
     * Open WhatsApp
     */
    WHATSAPP,

    /**
     * Show message.
     * Message text is in 'attributes' attribute;
     */
    SHOW_MESSAGE,

    /**
     * Share
     */
    SHARE,

    ASK_SERVER
}
