package com.mopub.mobileads;

/** Stand-in for MoPub's Mintegral adapter: only its class name is handed to the SDK configuration. */
public class MintegralAdapterConfiguration {
}
