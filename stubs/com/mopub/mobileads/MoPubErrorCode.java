package com.mopub.mobileads;

/** Stand-in for MoPub's error codes: the stand-in SDK only ever answers that it has no ad. */
public enum MoPubErrorCode {
    /**
     * MoPub defines many more error codes.
     */
    NO_FILL
}
