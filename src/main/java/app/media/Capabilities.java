package app.media;

public interface Capabilities {

    int getMaxCount();

    String describe();

    int supportFor(TrackFormat format) throws MediaException;

    /** Combines the given format support with the fixed default flags. */
    static int withDefaultFlags(int format) {
        // Only the tunneling slot is filled in, so every result carries bit 128 on top of the
        // format support.
        return combineFlags(format, 0, 0, 0, 128);
    }

    /** Combines the support for several format dimensions into a single value. */
    static int combineFlags(
            int formatSupport,
            int resamplingPcmEncodingMode,
            int directPerformanceMode,
            int multiFrameHardwareDecodePerformanceMode,
            int tunnelingSupport) {
        // Plain bitwise OR, so the parts must occupy separate bits; overlapping values merge and
        // cannot be split again.
        return formatSupport | resamplingPcmEncodingMode | directPerformanceMode
                | multiFrameHardwareDecodePerformanceMode | tunnelingSupport;
    }
}
