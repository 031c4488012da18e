// Plain stand-in for ExoPlayer's MediaItem and its parts: clipping (`d_2`), DRM (`f_2`), live
// (`g`) and local (`i`: the URI and MIME type) configurations, each with its builder `a_2`.
package g3;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

public final class d1_2 extends app.media.g2_2 {
    public final String mediaId;
    public final d_2 clippingConfiguration;
    /** Null when the item has no URI. */
    public final i localConfiguration;
    public final g liveConfiguration;
    public final e1_2 mediaMetadata;

    public d1_2(String mediaId, d_2 clippingConfiguration, i localConfiguration, g liveConfiguration,
                e1_2 mediaMetadata, Object requestMetadata) {
        // requestMetadata is dropped; ExoPlayer's MediaItem keeps it.
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    /** ClippingConfiguration: the whole item unless a builder narrows it. */
    public static final class d_2 {
        public final long startPositionMs;
        /** Long.MIN_VALUE: up to the end of the item. */
        public final long endPositionMs;

        d_2(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }

        public static final class a_2 {
            /**
             * Plain fields with no checks; ExoPlayer's builder rejects a negative start, and an
             * end that is neither Long.MIN_VALUE nor at least 0.
             */
            public long startPositionMs;
            public long endPositionMs = Long.MIN_VALUE;

            /** build */
            public d_2 a() {
                return new d_2(startPositionMs, endPositionMs);
            }
        }
    }

    /** DrmConfiguration, built from its builder: `a` is the scheme, `b` the license URI. */
    public static final class f_2 {
        /**
         * Only the scheme and license URI are kept; ExoPlayer's DrmConfiguration also holds
         * request headers and session settings.
         */
        public final UUID scheme;
        public final Uri licenseUri;

        public f_2(a_2 builder, Object unused) {
            this.scheme = builder.a;
            this.licenseUri = builder.b;
        }

        public static final class a_2 {
            public UUID a;
            public Uri b;

            public a_2(Object unused) {
            }
        }
    }

    /** LiveConfiguration: every value unset (Long.MIN_VALUE + 1 is ExoPlayer's TIME_UNSET). */
    public static final class g {
        public static final long TIME_UNSET = Long.MIN_VALUE + 1;

        public final long targetOffsetMs;

        g(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }

        public static final class a_2 {
            public long targetOffsetMs = TIME_UNSET;

            /** build */
            public g a() {
                return new g(targetOffsetMs);
            }
        }
    }

    /** LocalConfiguration: where the item is and how to read it. */
    public static final class i {
        public final Uri uri;
        public final String mimeType;
        public final f_2 drmConfiguration;
        public final Object adsConfiguration;
        public final List<?> streamKeys;
        public final String customCacheKey;
        public final u8.t_2<?> subtitleConfigurations;
        public final Object tag;

        public i(Uri uri, String mimeType, f_2 drmConfiguration, Object adsConfiguration, List<?> streamKeys,
                 String customCacheKey, u8.t_2<?> subtitleConfigurations, Object tag, Object unused) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            this.tag = tag;
        }
    }
}
