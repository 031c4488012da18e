// Plain stand-in for the media library's AudioListener: told of a new volume (0 to 1).
package audio;

public interface AudioListener {
    void onVolumeChanged(float volume);
}
