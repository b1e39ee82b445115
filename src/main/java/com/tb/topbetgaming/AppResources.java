/*
 * Groups public integer constants into nested holder classes, one per kind of resource such as
 * color, drawable, id, layout, mipmap, string and xml, so callers refer to each value by its kind
 * and name. Each field is a static final int compile-time constant, which the Java compiler copies
 * into every class that uses it, so a changed value takes effect only after those classes are
 * recompiled. No class here keeps state or has methods.
 */
package com.tb.topbetgaming;

public final class AppResources {
  /**
   * The private constructor keeps the outer class from being instantiated, and each nested class
   * repeats the same pattern.
   */
  private AppResources() {
  }

  public static final class color {
    public static final int ic_launcher_background = 2131034218;

    private color() {
    }
  }

  public static final class drawable {
    public static final int goback = 2131165305;

    public static final int ic_home_2x = 2131165309;

    public static final int icon_close_dialog = 2131165318;

    public static final int rounded_corners = 2131165360;

    private drawable() {
    }
  }

  /**
   * The names bets_starter_banner and wingo_banner also appear in layout with different values, so
   * the nested class name decides which constant is read.
   */
  public static final class id {
    public static final int bets_starter_banner = 2131230808;

    public static final int color_off_label = 2131230835;

    public static final int color_on_label = 2131230836;

    public static final int color_switch = 2131230837;

    public static final int follow_bets_text = 2131230905;

    public static final int goBack = 2131230911;

    public static final int iv_close_id = 2131230939;

    public static final int iv_home = 2131230940;

    public static final int lose_count = 2131230953;

    public static final int multiplier = 2131231010;

    public static final int newWebView = 2131231020;

    public static final int next_result = 2131231021;

    public static final int next_result_label = 2131231022;

    public static final int relative = 2131231052;

    public static final int start_bets_button = 2131231109;

    public static final int titleTextView = 2131231153;

    public static final int top = 2131231156;

    public static final int win_count = 2131231180;

    public static final int wingo_banner = 2131231181;

    public static final int wingo_switch = 2131231182;

    public static final int wingo_title = 2131231183;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_dispatch = 2131427356;

    public static final int activity_main = 2131427357;

    public static final int activity_welcom = 2131427358;

    public static final int bets_starter_banner = 2131427360;

    public static final int wingo_banner = 2131427451;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_foreground = 2131558401;

    public static final int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name6 = 2131689527;

    private string() {
    }
  }

  public static final class xml {
    public static final int file_paths = 2131886080;

    private xml() {
    }
  }
}
