package hu.jalnenex.netbankdroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hu.jalnenex.netbankdroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionPrUrl";
  public static final int VERSION_CODE = 296;
  public static final String VERSION_NAME = "2.213.47";
  public static final String INTENT_PREFIX = "";
  public static final String FLAVOR_sourceFiles = "production";
  public static final String FLAVOR_url = "prUrl";
}
