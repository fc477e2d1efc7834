package com.mopub.mobileads;

/** Stand-in for MoPub's Pangle adapter: only its class name is handed to the SDK configuration. */
public class PangleAdapterConfiguration {
}
