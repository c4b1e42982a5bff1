/*
 * build returns one shared config, which later setters still change.
 */
package com.xiaomi.ad.mediation.mimonew;

/** Stand-in for the ad SDK's set-up options. */
public class MIMOAdSdkConfig {
    public boolean debug, staging;

    public static class Builder {
        private final MIMOAdSdkConfig config = new MIMOAdSdkConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setStaging(boolean staging) {
            config.staging = staging;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return config;
        }
    }
}
