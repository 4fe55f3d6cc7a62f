/*
 * Hands out one Guava RateLimiter per key, created lazily in a cache with a rate read from a
 * MapConfig properties file, and retunes every cached limiter when that file changes. A key
 * without a parseable integer falls back to the default key's rate, and if that is also missing
 * the rate becomes Integer.MAX_VALUE permits per second.
 */
package com.evsafen.inf.wmq.common.config;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.RateLimiter;
import com.evsafen.common.util.Safes;
import com.evsafen.fd.wconfig.client.Feature;
import com.evsafen.fd.wconfig.client.conf.Configuration;
import com.evsafen.fd.wconfig.client.conf.support.MapConfig;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RateLimiterRegistry {
    public static final String CONFIG_FILE_NAME = "system.properties";
    private final static Logger logger = LoggerFactory.getLogger(RateLimiterRegistry.class);

    private final MapConfig setting;
    private final String defaultKey;

    public RateLimiterRegistry(String defaultKey) {
        this(Constants.SERVER_APPLICATION, CONFIG_FILE_NAME, defaultKey);
    }

    public RateLimiterRegistry(String appName, String fileName, String defaultKey) {
        MapConfig setting = MapConfig.get(appName, fileName, Feature.DEFAULT);
        // The listener skips the first load, so only later changes reach doLoad; limiters created
        // afterwards read the current map in the cache loader.
        setting.addListener(new Configuration.SkipFirstConfigListener<Map<String, String>>() {
            @Override
            protected void doLoad(String applicationName, String fileName, Map<String, String> value) {
                logger.warn("detected config change, fileName:" + fileName);
                for (Map.Entry<String, RateLimiter> entry : rateLimiters.asMap().entrySet()) {
                    String key = entry.getKey();
                    entry.getValue().setRate(getRate(value, key));
                }
            }
        });
        this.setting = setting;
        this.defaultKey = defaultKey;
    }

    /**
     * Field initializers run before the constructor body, so the listener's reference to this
     * cache is already set by the time any change arrives.
     */
    private final LoadingCache<String, RateLimiter> rateLimiters = CacheBuilder.newBuilder()
            .build(new CacheLoader<String, RateLimiter>() {
                @Override
                public RateLimiter load(String key) throws Exception {
                    Map<String, String> setting = RateLimiterRegistry.this.setting.asMap();
                    return RateLimiter.create(getRate(setting, key));
                }
            });


    /**
     * Example: key "a.out.server" with no entry and the default key set to "50" gives 50; with the
     * default also absent, the recursion stops at the default key and returns Integer.MAX_VALUE.
     */
    private int getRate(Map<String, String> values, String key) {
        Integer rate = Ints.tryParse(Safes.of(values.get(key)));
        if (rate == null) {
            if (Objects.equals(key, defaultKey)) {
                return Integer.MAX_VALUE;
            } else {
                return getRate(values, defaultKey);
            }
        }
        return rate;
    }

    public boolean tryAcquire(String key, String suffix) {
        String fullKey = key + suffix;
        return tryAcquire(fullKey);
    }

    public boolean tryAcquire(String fullKey) {
        // getUnchecked builds the limiter on first use; tryAcquire takes one permit without
        // waiting and returns false when none is free.
        return rateLimiters.getUnchecked(fullKey).tryAcquire();
    }

}
