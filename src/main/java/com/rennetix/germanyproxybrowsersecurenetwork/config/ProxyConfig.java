package com.rennetix.germanyproxybrowsersecurenetwork.config;

/**
 * The proxy settings that ProviderFactory hands to each CacheStore.
 */
public class ProxyConfig {
}
