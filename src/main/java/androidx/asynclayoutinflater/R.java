package androidx.asynclayoutinflater;

public final class R {
  private R() {}

  public static final class attr {
    public static int alpha = 2130968640;

    public static int font = 2130969263;

    public static int fontProviderAuthority = 2130969265;

    public static int fontProviderCerts = 2130969266;

    public static int fontProviderFetchStrategy = 2130969268;

    public static int fontProviderFetchTimeout = 2130969269;

    public static int fontProviderPackage = 2130969270;

    public static int fontProviderQuery = 2130969271;

    public static int fontStyle = 2130969273;

    public static int fontVariationSettings = 2130969274;

    public static int fontWeight = 2130969275;

    public static int ttcIndex = 2130970732;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100591;

    public static int notification_icon_bg_color = 2131100592;

    public static int ripple_material_light = 2131100609;

    public static int secondary_text_default_material_light = 2131100613;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165281;

    public static int compat_button_inset_vertical_material = 2131165282;

    public static int compat_button_padding_horizontal_material = 2131165283;

    public static int compat_button_padding_vertical_material = 2131165284;

    public static int compat_control_corner_material = 2131165285;

    public static int compat_notification_large_icon_max_height = 2131165286;

    public static int compat_notification_large_icon_max_width = 2131165287;

    public static int notification_action_icon_size = 2131166051;

    public static int notification_action_text_size = 2131166052;

    public static int notification_big_circle_margin = 2131166053;

    public static int notification_content_margin_start = 2131166054;

    public static int notification_large_icon_height = 2131166055;

    public static int notification_large_icon_width = 2131166056;

    public static int notification_main_column_padding_top = 2131166057;

    public static int notification_media_narrow_margin = 2131166058;

    public static int notification_right_icon_size = 2131166059;

    public static int notification_right_side_padding_top = 2131166060;

    public static int notification_small_icon_background_padding = 2131166061;

    public static int notification_small_icon_size_as_large = 2131166062;

    public static int notification_subtext_size = 2131166063;

    public static int notification_top_pad = 2131166064;

    public static int notification_top_pad_large_text = 2131166065;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131231892;

    public static int notification_bg = 2131231893;

    public static int notification_bg_low = 2131231894;

    public static int notification_bg_low_normal = 2131231895;

    public static int notification_bg_low_pressed = 2131231896;

    public static int notification_bg_normal = 2131231897;

    public static int notification_bg_normal_pressed = 2131231898;

    public static int notification_icon_background = 2131231899;

    public static int notification_template_icon_bg = 2131231901;

    public static int notification_template_icon_low_bg = 2131231902;

    public static int notification_tile_bg = 2131231903;

    public static int notify_panel_notification_icon_bg = 2131231904;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131296361;

    public static int action_divider = 2131296363;

    public static int action_image = 2131296365;

    public static int action_text = 2131296372;

    public static int actions = 2131296373;

    public static int async = 2131296419;

    public static int blocking = 2131296475;

    public static int chronometer = 2131296552;

    public static int forever = 2131296931;

    public static int icon = 2131296982;

    public static int icon_group = 2131296983;

    public static int info = 2131296998;

    public static int italic = 2131297042;

    public static int line1 = 2131297096;

    public static int line3 = 2131297097;

    public static int normal = 2131297349;

    public static int notification_background = 2131297351;

    public static int notification_main_column = 2131297361;

    public static int notification_main_column_container = 2131297362;

    public static int right_icon = 2131297547;

    public static int right_side = 2131297548;

    public static int tag_transition_group = 2131297810;

    public static int tag_unhandled_key_event_manager = 2131297811;

    public static int tag_unhandled_key_listeners = 2131297812;

    public static int text = 2131297815;

    public static int text2 = 2131297816;

    public static int time = 2131297840;

    public static int title = 2131297845;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131361878;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131493256;

    public static int notification_action_tombstone = 2131493257;

    public static int notification_template_custom_big = 2131493265;

    public static int notification_template_icon_group = 2131493266;

    public static int notification_template_part_chronometer = 2131493270;

    public static int notification_template_part_time = 2131493271;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131824001;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131886764;

    public static int TextAppearance_Compat_Notification_Info = 2131886765;

    public static int TextAppearance_Compat_Notification_Line2 = 2131886767;

    public static int TextAppearance_Compat_Notification_Time = 2131886770;

    public static int TextAppearance_Compat_Notification_Title = 2131886772;

    public static int Widget_Compat_NotificationActionContainer = 2131887157;

    public static int Widget_Compat_NotificationActionText = 2131887158;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha;

    public static int ColorStateListItem_android_alpha;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar;

    public static int ColorStateListItem_lStar;

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle;

    public static int FontFamilyFont_android_fontVariationSettings;

    public static int FontFamilyFont_android_fontWeight;

    public static int FontFamilyFont_android_ttcIndex;

    public static int FontFamilyFont_font;

    public static int FontFamilyFont_fontStyle;

    public static int FontFamilyFont_fontVariationSettings;

    public static int FontFamilyFont_fontWeight;

    public static int FontFamilyFont_ttcIndex;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts;

    public static int FontFamily_fontProviderFallbackQuery;

    public static int FontFamily_fontProviderFetchStrategy;

    public static int FontFamily_fontProviderFetchTimeout;

    public static int FontFamily_fontProviderPackage;

    public static int FontFamily_fontProviderQuery;

    public static int FontFamily_fontProviderSystemFontFamily;

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset;

    public static int GradientColor_android_centerColor;

    public static int GradientColor_android_centerX;

    public static int GradientColor_android_centerY;

    public static int GradientColor_android_endColor;

    public static int GradientColor_android_endX;

    public static int GradientColor_android_endY;

    public static int GradientColor_android_gradientRadius;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX;

    public static int GradientColor_android_startY;

    public static int GradientColor_android_tileMode;

    public static int GradientColor_android_type;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968640, 2130969821};

    public static int[] FontFamily = {2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
        2130969271, 2130969272};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969263, 2130969273,
        2130969274, 2130969275, 2130970732};

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = {16843173, 16844052};

    static {
      GradientColor_android_startColor = 0;
      GradientColor_android_endColor = 1;
      GradientColor_android_type = 2;
      GradientColor_android_centerX = 3;
      GradientColor_android_centerY = 4;
      GradientColor_android_gradientRadius = 5;
      GradientColor_android_tileMode = 6;
      GradientColor_android_centerColor = 7;
      GradientColor_android_startX = 8;
      GradientColor_android_startY = 9;
      GradientColor_android_endX = 10;
      GradientColor_android_endY = 11;
      GradientColorItem_android_color = 0;
      GradientColorItem_android_offset = 1;
      FontFamilyFont_android_font = 0;
      FontFamilyFont_android_fontWeight = 1;
      FontFamilyFont_android_fontStyle = 2;
      FontFamilyFont_android_ttcIndex = 3;
      FontFamilyFont_android_fontVariationSettings = 4;
      FontFamilyFont_font = 5;
      FontFamilyFont_fontStyle = 6;
      FontFamilyFont_fontVariationSettings = 7;
      FontFamilyFont_fontWeight = 8;
      FontFamilyFont_ttcIndex = 9;
      FontFamily_fontProviderAuthority = 0;
      FontFamily_fontProviderCerts = 1;
      FontFamily_fontProviderFallbackQuery = 2;
      FontFamily_fontProviderFetchStrategy = 3;
      FontFamily_fontProviderFetchTimeout = 4;
      FontFamily_fontProviderPackage = 5;
      FontFamily_fontProviderQuery = 6;
      FontFamily_fontProviderSystemFontFamily = 7;
      ColorStateListItem_android_color = 0;
      ColorStateListItem_android_alpha = 1;
      ColorStateListItem_android_lStar = 2;
      ColorStateListItem_alpha = 3;
      ColorStateListItem_lStar = 4;
    }

    private styleable() {}
  }
}
