package com.dorrebex.android.annotationutils;

public final class R {
    private R() {
    }
}
