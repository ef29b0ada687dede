package com.dorrebex.android.proguard.config_release;

public final class R {
    private R() {
    }
}
