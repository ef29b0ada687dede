/*
 * The two kinds of deposit entry, stored in Deposit by constant name.
 */
package com.dorrebex.android.modules.deposit;

public enum DepositItemType {

    CURRENT,

    FUTURE

}
