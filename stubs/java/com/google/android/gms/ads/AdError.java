// Stand-in for Google Mobile Ads (not served on Maven Central): only what the app calls.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the Google Mobile Ads class, which carries a code, a message and a domain.
 */
public class AdError {
}
