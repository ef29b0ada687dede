package com.dorrebex.android.logic;

public final class R {

    private R() {
    }
}
