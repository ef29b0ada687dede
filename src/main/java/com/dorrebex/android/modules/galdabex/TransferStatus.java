/*
 * Activity state of GaldaBex.transferStatus; Simple XML matches constants by name.
 */
package com.dorrebex.android.modules.galdabex;

/**
 * TransferStatus
 *
 */
public enum TransferStatus
{
	UNDEFINED,
	ACTIVE,
	INACTIVE;
}
