package eu.pelravex.mobilebanking.invest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.pelravex.mobilebanking.invest";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "2.13.0";
  public static final boolean IS_TEST_BUILD = false;
  public static final boolean IS_SIGNED = true;
  public static final boolean IS_INSTRUMENTED = false;
  public static final boolean IS_CRASH_REPORTING = false;
  public static final String FLAVOR_NAME = null;
  public static final String FLAVOR_DIMENSION = null;
  public static final String OPTIONAL_TOKEN = null;
  public static final String SERVER_URL = "https://bank.example/app/Controller";
  public static final String[] EXTRA_SOURCES = new String[0];
  public static final String[] EXTRA_FLAGS = new String[0];
}
