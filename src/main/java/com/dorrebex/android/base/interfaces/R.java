package com.dorrebex.android.base.interfaces;

public final class R {
    private R() {
    }
}
