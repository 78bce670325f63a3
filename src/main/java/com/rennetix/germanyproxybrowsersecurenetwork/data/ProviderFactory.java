/*
 * A Dagger factory that builds a new CacheStore on each get() from the Application and the
 * ProxyConfig that its two providers supply. Instances come only from create, because the
 * constructor is private.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.data;

import android.app.Application;

import com.rennetix.germanyproxybrowsersecurenetwork.config.ProxyConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
  private final Provider applicationProvider;

  private final Provider configProvider;

  private ProviderFactory(Provider applicationProvider, Provider configProvider) {
    // These null checks run only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The providers are raw types, so a provider of the wrong type fails here with a
    // ClassCastException.
    return new CacheStore(
        (Application) applicationProvider.get(),
        (ProxyConfig) configProvider.get());
  }

  public static Factory create(
      Provider applicationProvider, Provider configProvider) {
    return new ProviderFactory(applicationProvider, configProvider);
  }
}
