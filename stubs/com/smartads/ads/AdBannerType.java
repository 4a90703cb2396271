/*
 * Stand-in for the ad SDK's banner placement type, which no registry here serves. It shows no ads.
 */
package com.smartads.ads;

public enum AdBannerType {
    CENTER_BOTTOM
}
