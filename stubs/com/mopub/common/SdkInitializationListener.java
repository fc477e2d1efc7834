package com.mopub.common;

/** Stand-in for MoPub's initialisation callback. */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
