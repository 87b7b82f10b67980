/*
 * Builds AuthHeadersInterceptor objects with the no-argument constructor, and keeps one shared
 * factory object that is created lazily in a nested holder class.
 */
package com.example.myapplication.di;

import dagger.internal.Factory;

public final class AuthHeadersInterceptor_Factory implements Factory<AuthHeadersInterceptor> {
  @Override
  public AuthHeadersInterceptor get() {
    return newInstance();
  }

  public static AuthHeadersInterceptor_Factory create() {
    // The factory holds no state, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static AuthHeadersInterceptor newInstance() {
    return new AuthHeadersInterceptor();
  }

  /**
   * INSTANCE is built on first access to InstanceHolder, and JVM class initialization makes that
   * one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final AuthHeadersInterceptor_Factory INSTANCE = new AuthHeadersInterceptor_Factory();
  }
}
