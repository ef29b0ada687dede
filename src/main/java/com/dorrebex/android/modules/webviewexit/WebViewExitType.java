/*
 * Two-valued enum that separates a cancel outcome from a confirm outcome.
 */
package com.dorrebex.android.modules.webviewexit;

public enum WebViewExitType {
    CANCEL,
    CONFIRM
}
