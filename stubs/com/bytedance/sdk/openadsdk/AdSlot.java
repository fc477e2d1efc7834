package com.bytedance.sdk.openadsdk;

/** Stand-in for a Pangle ad request. */
public class AdSlot {
    public String codeId;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
