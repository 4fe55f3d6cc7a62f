/*
 * Tests RateLimiterRegistry against a properties file written into a temporary folder. The file is
 * placed at app/rates.properties under the wconfig.dir root. The cases cover a key's own rate, a
 * fallback for missing or unparsable values, the two-argument key form, unlimited use without a
 * default, and a rate change picked up from a rewritten file.
 */
package com.evsafen.inf.wmq.common.config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RateLimiterRegistryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RateLimiterRegistry registry(String config) throws Exception {
        // Must be set before the registry is built, because the path <root>/app/rates.properties
        // is resolved from it together with the names passed below.
        System.setProperty("wconfig.dir", folder.getRoot().getPath());
        folder.newFolder("app");
        write(config);
        return new RateLimiterRegistry("app", "rates.properties", "default");
    }

    private void write(String config) throws Exception {
        Files.write(new File(folder.getRoot(), "app/rates.properties").toPath(), config.getBytes("UTF-8"));
    }

    @Test
    public void ownRateSuffixAndDefaultFallback() throws Exception {
        RateLimiterRegistry registry = registry("default=1\nsend.rabbit=1\norder.out.server=1000000000\nbad=x");
        for (String key : new String[]{Constants.RATE_LIMITER_SEND_RABBIT, "missing", "bad"}) {
            // With rate one, an immediate second acquire fails; the missing and unparsable keys
            // behave the same way, which matches default=1.
            assertTrue(registry.tryAcquire(key));
            assertFalse(registry.tryAcquire(key));
        }
        // Two immediate successes show that this form does not fall back to the default of one.
        assertTrue(registry.tryAcquire("order", Constants.RATE_LIMITER_OUT_SERVER));
        assertTrue(registry.tryAcquire("order", Constants.RATE_LIMITER_OUT_SERVER));
    }

    @Test
    public void unlimitedWithoutDefaultRate() throws Exception {
        RateLimiterRegistry registry = registry("send.rabbit=1");
        assertTrue(registry.tryAcquire("missing"));
        assertTrue(registry.tryAcquire("missing"));
    }

    @Test
    public void configChangeSetsRateOfLimiterInUse() throws Exception {
        RateLimiterRegistry registry = registry("key=1000000000");
        assertTrue(registry.tryAcquire("key"));
        write("key=1");
        long deadline = System.currentTimeMillis() + 10_000;
        // The file is re-read in the background, so polling continues until a rate of one starts
        // refusing, and the test fails after ten seconds.
        while (registry.tryAcquire("key")) {
            assertTrue("rate not changed in time", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
