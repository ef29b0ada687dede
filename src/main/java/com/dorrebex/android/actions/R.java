package com.dorrebex.android.actions;

public final class R {
    private R() {
    }
}
