/*
 * Stand-in for Facebook's Audience Network SDK (an ad service): the banner size constant.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
