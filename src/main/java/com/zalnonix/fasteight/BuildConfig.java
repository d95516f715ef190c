package com.zalnonix.fasteight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalnonix.fasteight";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 54;
  public static final String VERSION_NAME = "2.0.54";
  public static final String API_H5 = "http://api.example/operate/h5/provision/";
  public static final String API_HOST = "https://api.example/getway/api/";
  public static final String API_SEEYOU = "https://partner.example/getway/api/";
}
