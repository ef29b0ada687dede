/*
 * Lists the launch modes: release, debug, or not yet defined.
 */
package eu.pelravex.base.system;

public enum eApplicationLaunchMode {
	Release,
	Debug,
	NotDefined
}
