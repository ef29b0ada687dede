/*
 * Base view logic over ScreenDependencies that also offers ViewExtensions; startLogic subclasses
 * it.
 */
package app.ui.base;

public abstract class BaseLogicHost<HELPER> extends BaseViewLogic<HELPER, ScreenDependencies>
        implements ViewExtensions {
}
