package com.dorrebex.android.securecharsequence;

public final class R {

    private R() {

    }
}
