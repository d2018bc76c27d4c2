package ir.rentetro.cardholder.tavanaCard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.rentetro.cardholder.tavanaCard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tavanaCard";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "3.1.6";
}
