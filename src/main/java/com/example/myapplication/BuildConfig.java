package com.example.myapplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.myapplication";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.0.1";

  public static final String BASE_URL = "http://192.168.15.11:8000/api/v1/";

  public static final String API_TOKEN = "dev";
}
