/*
 * Holds module id constants. Most are strings: ScreenRouteConfig parses moduleIdOpenProposal and
 * moduleIdLoanCalculator with Integer.valueOf, while moduleIdTeltaLin and moduleId519 are already
 * ints.
 */
package app.invest;

public interface ModuleIds {
    public static final String moduleIdOpenProposal = "357";
    public static final String moduleIdLoanCalculator = "364";
    public static final String moduleId249 = "249";
    public static final String moduleIdMinus111 = "-111";
    public static final String moduleId455 = "455";

    public static final String moduleId444 = "444";
    public static final String moduleId221 = "221";
    public static final String moduleIdMinus4 = "-4";
    public static final int moduleIdTeltaLin = 518;

    public static final int moduleId519 = 519;
}
