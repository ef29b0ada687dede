package com.dorrebex.android.password.password_view_helper;

public final class R {

    private R() {

    }

}
