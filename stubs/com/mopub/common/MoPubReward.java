package com.mopub.common;

/** Stand-in for MoPub's reward type; the stand-in SDK never grants one by itself. */
public class MoPubReward {
}
