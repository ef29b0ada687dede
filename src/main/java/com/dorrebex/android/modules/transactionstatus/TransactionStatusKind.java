/*
 * Possible states of a transaction, read from element C1 of TransactionStatus.
 */
package com.dorrebex.android.modules.transactionstatus;

public enum TransactionStatusKind {

	WAITING,

	CANCELED,

	COMPLETE

}
