package com.mopub.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for MoPub's SDK configuration: it only keeps what its builder is given. */
public class SdkConfiguration {
    public final String adUnitId;
    public final Map<String, Map<String, String>> mediatedNetworkConfigurations;
    public final Set<String> additionalNetworks;

    private SdkConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        mediatedNetworkConfigurations = builder.mediatedNetworkConfigurations;
        additionalNetworks = builder.additionalNetworks;
    }

    public static class Builder {
        private final String adUnitId;
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();
        private final Set<String> additionalNetworks = new HashSet<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withMediatedNetworkConfiguration(String adapterClassName, Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterClassName, configuration);
            return this;
        }

        public Builder withAdditionalNetwork(String adapterClassName) {
            additionalNetworks.add(adapterClassName);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
