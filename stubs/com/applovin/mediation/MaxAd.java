package com.applovin.mediation;

/** Stand-in for a loaded AppLovin MAX ad; the stand-in SDK never loads one. */
public interface MaxAd {
}
