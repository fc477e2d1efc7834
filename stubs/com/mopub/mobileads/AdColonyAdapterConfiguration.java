package com.mopub.mobileads;

/** Stand-in for MoPub's AdColony adapter: only its class name is handed to the SDK configuration. */
public class AdColonyAdapterConfiguration {
}
