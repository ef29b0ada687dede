/*
 * Lists the kinds of use action; Help is the only constant.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions;

public enum eUseActionKind
{
    Help;    
}
