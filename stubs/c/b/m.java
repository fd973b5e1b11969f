// Stand-in for an ad SDK's ad slots, kept under the shrunk name c.b.m. Ads are not rebuilt here.
package c.b;

public enum m {
    /** The song list's interstitial. */
    j,
    /** The interstitial shown before a song. */
    l
}
