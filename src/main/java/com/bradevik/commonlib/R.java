package com.bradevik.commonlib;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int dialog_push_in = 2130772008;

    public static final int dialog_push_out = 2130772009;

    private anim() {
    }
  }

  public static final class color {
    public static final int blue = 2131099696;

    public static final int colorPrimary = 2131099726;

    public static final int divider_grey = 2131099819;

    public static final int text_black = 2131100414;

    public static final int text_grey = 2131100416;

    private color() {
    }
  }

  public static final class drawable {
    public static final int bg_dialog_little = 2131230820;

    public static final int bg_dialog_white_full = 2131230822;

    private drawable() {
    }
  }

  public static final class id {
    public static final int button2 = 2131296452;

    public static final int cons_vehicle_info = 2131296516;

    public static final int guideline8 = 2131296698;

    public static final int loadMore = 2131296859;

    public static final int tv_content = 2131297407;

    public static final int tv_finish = 2131297419;

    public static final int tv_title = 2131297477;

    public static final int view0 = 2131297509;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_logout = 2131492935;

    public static final int dialog_main_company = 2131492936;

    public static final int dialog_only_company = 2131492937;

    public static final int recycler_load_footer = 2131493097;

    private layout() {
    }
  }

  public static final class string {
    public static final int i_known = 2131820656;

    public static final int offline_notice = 2131820772;

    public static final int offline_notice_content = 2131820773;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme_AppBarOverlay = 2131886093;

    public static final int AppTheme_PopupOverlay = 2131886094;

    public static final int DialogPushInOutAnimation = 2131886397;

    public static final int Translucent_NoTitle = 2131886908;

    private style() {
    }
  }
}
