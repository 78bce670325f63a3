package com.rennetix.germanyproxybrowsersecurenetwork.data;

import android.app.Application;

import com.rennetix.germanyproxybrowsersecurenetwork.config.ProxyConfig;

/**
 * What ProviderFactory builds: keeps the application and the proxy settings it was made with.
 */
public final class CacheStore {
  private final Application application;

  private final ProxyConfig config;

  public CacheStore(Application application, ProxyConfig config) {
    this.application = application;
    this.config = config;
  }
}
