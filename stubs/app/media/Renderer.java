// Plain stand-in for the media library's Renderer, as RendererFactory makes them: the track type
// it renders and what it supports.
package app.media;

public interface Renderer {
    /** Track type: 1 audio, 2 video, 3 text, 5 metadata. */
    int getTrackType();

    Capabilities getCapabilities();
}
