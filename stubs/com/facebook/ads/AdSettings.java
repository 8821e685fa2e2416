/*
 * Stand-in for Facebook's Audience Network SDK (an ad service): does nothing.
 */
package com.facebook.ads;

public class AdSettings {
    /**
     * This body is empty, unlike the Audience Network SDK, which records the hash so that device
     * receives test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
