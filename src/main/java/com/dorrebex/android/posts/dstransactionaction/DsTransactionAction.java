package com.dorrebex.android.posts.dstransactionaction;

/**
 * Answer to a card-purchase (DS) transaction.
 */
public enum DsTransactionAction {
    CONFIRM,
    REJECT
}
