// Stand-in for the config centre client's MapConfig, backed by local files: reads the properties file
// <wconfig.dir>/<appName>/<fileName> (wconfig.dir defaults to stubs/wconfig) and re-reads it every second.
package com.evsafen.fd.wconfig.client.conf.support;

import com.google.common.collect.Maps;
import com.evsafen.fd.wconfig.client.Feature;
import com.evsafen.fd.wconfig.client.conf.Configuration.SkipFirstConfigListener;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapConfig {
    private final String appName;
    private final String fileName;
    private final Path path;
    private final List<SkipFirstConfigListener<Map<String, String>>> listeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> values;

    private MapConfig(String appName, String fileName) {
        this.appName = appName;
        this.fileName = fileName;
        this.path = Paths.get(System.getProperty("wconfig.dir", "stubs/wconfig"), appName, fileName);
        this.values = read();
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                Map<String, String> latest = read();
                if (!latest.equals(values)) {
                    values = latest;
                    listeners.forEach(listener -> listener.onLoad(appName, fileName, latest));
                }
            }
        }, 1000, 1000);
    }

    public static MapConfig get(String appName, String fileName, Feature feature) {
        return new MapConfig(appName, fileName);
    }

    public void addListener(SkipFirstConfigListener<Map<String, String>> listener) {
        listeners.add(listener);
        listener.onLoad(appName, fileName, values);
    }

    public Map<String, String> asMap() {
        return values;
    }

    private Map<String, String> read() {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(path)) {
            properties.load(reader);
        } catch (NoSuchFileException e) {
            // a missing file reads as no values
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Maps.fromProperties(properties);
    }
}
