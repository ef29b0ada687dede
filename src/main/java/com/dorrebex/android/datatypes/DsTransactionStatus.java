package com.dorrebex.android.datatypes;

/**
 * Transaction status.
 */
public enum DsTransactionStatus {

    /**
     * Transaction reported for digital signature,
     * waiting for queue processing. (<OO_QUEUED>)
     */
    PENDING,

    /**
     * Digital signature request(s) submitted
     * and waiting for client's possible action.
     * (<OO_SIGN_REQUESTED>/<OO_SIGN_REQUESTED_GLOBALOTP>)
     */
    IN_PROGRESS,

    /**
     * Digital signature request(s) completed,
     * transaction accepted. (<OO_ACCEPTED>/<OO_REALISED>)
     */
    CONFIRMED,

    /**
     * No valid signature request has been initialized,
     * canceled or rejected. (EXTERNAL_CANCELLATION) (<OO_SIGN_REJECTED>/<OO_NEW>)
     */
    REJECTED
}
