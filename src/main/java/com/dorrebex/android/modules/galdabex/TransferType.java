/*
 * Kind of GaldaBex.transferType; Simple XML maps element text by name.
 */
package com.dorrebex.android.modules.galdabex;

/**
 * TransferType
 *
 */
public enum TransferType
{
	DEFAULT,
	INVESTMENT;
}
