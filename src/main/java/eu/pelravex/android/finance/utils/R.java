package eu.pelravex.android.finance.utils;

public final class R {
   private R() {}

   public static final class id {
      private id() {}

      public static int e = 2131296784;
      public static int send = 2131297593;
      public static int cancel = 2131296505;
      public static int error_description = 2131296899;
   }

   public static final class layout {
      private layout() {}

      public static int report_error_layout = 2131493312;
   }

   public static final class string {
      private string() {}

      public static int LANG_CODE = 2131822214;
      public static int error = 2131823857;
      public static int hello = 2131823870;
      public static int cancel = 2131823830;
      public static int lib_name = 2131823874;
      public static int report_error_message = 2131823990;
      public static int send = 2131823995;
      public static int description = 2131823855;
   }
}
