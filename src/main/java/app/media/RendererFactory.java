/*
 * Declares a single method that builds an array of renderers from an event handler and the video,
 * audio, text and metadata outputs.
 */
package app.media;

import android.os.Handler;

import audio.AudioListener;
import metadata.MetadataOutput;
import text.TextOutput;
import video.VideoListener;

/** Factory for a set of renderers. */
public interface RendererFactory {

    Renderer[] createRenderers(Handler eventHandler, VideoListener videoListener, AudioListener audioListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput);
}
