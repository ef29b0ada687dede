package eu.pelravex.android.finance.banking_core_lib;

public final class R {
    private R() {
    }

    public static final class id {
        public static int content_view = 2131296582;
        public static int form_container = 2131296938;
        public static int progressBar1 = 2131297490;
        public static int progressView = 2131297491;
        public static int progress_view = 2131297496;

        private id() {
        }
    }

    public static final class layout {
        public static int common_activity = 2131492939;
        public static int progress_view_layout = 2131493299;

        private layout() {
        }
    }

    public static final class style {
        public static int dialog_animation_fade = 2131887474;

        private style() {
        }
    }
}
