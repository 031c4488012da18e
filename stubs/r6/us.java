// Plain stand-in for the ad SDK's native ad options (no network, no key): the options as given,
// in the order the caller passes them. The stand-in loads read none of them.
package r6;

public final class us {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final Object f;
    public final boolean g;
    public final int h;

    public us(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
        this.a = version;
        this.b = returnUrlsForImageAssets;
        this.c = imageOrientation;
        this.d = requestMultipleImages;
        this.e = adChoicesPlacement;
        this.f = videoOptions;
        this.g = customMuteThisAd;
        this.h = mediaAspectRatio;
    }
}
