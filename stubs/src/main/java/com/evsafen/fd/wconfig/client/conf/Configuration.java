// Stand-in for the config centre client's Configuration: only the listener that skips the first load.
package com.evsafen.fd.wconfig.client.conf;

public interface Configuration {

    abstract class SkipFirstConfigListener<T> {
        private boolean first = true;

        public synchronized void onLoad(String applicationName, String fileName, T value) {
            if (first) {
                first = false;
            } else {
                doLoad(applicationName, fileName, value);
            }
        }

        protected abstract void doLoad(String applicationName, String fileName, T value);
    }
}
