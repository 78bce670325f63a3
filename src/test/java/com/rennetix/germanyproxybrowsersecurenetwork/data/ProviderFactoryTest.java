/*
 * Tests that ProviderFactory pulls a fresh application and ProxyConfig from its two providers on
 * every get and builds a new CacheStore each time. A provider of the wrong type in the application
 * slot must fail with ClassCastException.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.rennetix.germanyproxybrowsersecurenetwork.config.ProxyConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {
  /**
   * calls[0] counts application lookups and calls[1] counts config lookups, so two gets must leave
   * both at 2.
   */
  private final int[] calls = new int[2];
  private final Provider application = () -> {
    calls[0]++;
    return RuntimeEnvironment.getApplication();
  };
  private final Provider config = () -> {
    calls[1]++;
    return new ProxyConfig();
  };

  @Test
  public void getBuildsANewCacheStoreFromBothProviders() {
    Factory factory = ProviderFactory.create(application, config);

    Object first = factory.get();
    Object second = factory.get();

    assertTrue(first instanceof CacheStore);
    assertTrue(second instanceof CacheStore);
    assertNotSame(first, second);
    assertEquals(2, calls[0]);
    assertEquals(2, calls[1]);
  }

  @Test
  public void aProviderOfTheWrongTypeFails() {
    // The config provider is passed in the application slot, so its ProxyConfig cannot be cast to
    // Application.
    assertThrows(ClassCastException.class, () -> ProviderFactory.create(config, config).get());
  }
}
