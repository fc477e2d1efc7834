package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's SDK configuration: it only keeps what its builder is given. */
public class TTAdConfig {
    public String appId;
    public boolean supportMultiProcess;
    public int coppa;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder coppa(int coppa) {
            config.coppa = coppa;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
