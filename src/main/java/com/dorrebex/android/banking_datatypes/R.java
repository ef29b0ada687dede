package com.dorrebex.android.banking_datatypes;

public final class R {
    private R() {}

    public static final class string {
        public static int hello = 2131823870;
        public static int lib_name = 2131823874;

        private string() {}
    }
}
