package ir.jalredor.cardholder.dariush;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.rentetro.cardholder.tavanaCard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tavanaCard";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "2.0.4";
  public static final String AES_SECRET_KEY = "YOUR_AES_SECRET_KEY";
  public static final String AES_IV = "YOUR_AES_IV";
  public static final String apikey = "YOUR_API_KEY";
}
