package com.tb.topbetgaming;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sample.clientapp";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String DEF_DOMAIN = "https://portal.example";
  public static final String DOMAIN = "1";
  public static final String INVITATIONCODE = "INVITATION_CODE_PLACEHOLDER";
  public static final String MAIN_WEB_URL = "https://portal.example";
  public static final String OSS_DOMAINS = "https://downloads.example/app/domains.json";
  public static final String PROJECT_TYPE = "1";
  public static final String SUPERID = "SUPER_ID_PLACEHOLDER";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.2";
}
