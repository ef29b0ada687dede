package eu.pelravex.base.mobilebanking.ui.base;

/**
 * Tryb wywolania metody buildContent(eBuildMode)
 * <ul>
 * <li/> FirstBuild - pierwsze budowanie okna
 * <li/> AfterCommunication - po komunikacji
 * <li/> Other - pozostale przypadki odbudowania okna
 * </ul>
 * */
public enum eBuildMode {
    /**
     * rebuild forces FirstBuild on the controller's first run.
     */
    FirstBuild, AfterCommunication, Other
};
