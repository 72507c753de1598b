package id.dranovik.liveguide;

/** Generated resource identifiers. */
public final class R {
  private R() {}

  public static final class color {
    public static int brand_green = 0x7f020002;
    private color() {}
  }

  public static final class drawable {
    public static int app_icon = 0x7f040000;
    public static int bm_tours_logo = 0x7f040001;
    public static int ic_notification = 0x7f040008;
    private drawable() {}
  }

  public static final class string {
    public static int app_name = 0x7f080001;
    public static int channel_id = 0x7f080009;
    public static int channel_name = 0x7f08000a;
    public static int service_text = 0x7f08000b;
    public static int service_title = 0x7f08000c;
    private string() {}
  }

  public static final class style {
    public static int Theme_DranoVikLiveGuide = 0x7f090005;
    private style() {}
  }
}
