package com.applovin.sdk;

/** Stand-in for the configuration AppLovin hands back after initialisation. */
public class AppLovinSdkConfiguration {
}
