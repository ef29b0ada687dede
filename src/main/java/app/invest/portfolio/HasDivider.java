/*
 * Gives list items a shared way to expose their DividerVisibility so that a list builder can hide
 * their bottom divider.
 */
package app.invest.portfolio;

import app.listitem.DividerVisibility;

public interface HasDivider {
	public DividerVisibility getDivider();
}
