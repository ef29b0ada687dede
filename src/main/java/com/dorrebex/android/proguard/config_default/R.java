package com.dorrebex.android.proguard.config_default;

public final class R {
    private R() {
    }
}
