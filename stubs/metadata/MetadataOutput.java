// Plain stand-in for the media library's MetadataOutput: receives the metadata entries read from
// a stream.
package metadata;

import java.util.List;

public interface MetadataOutput {
    /**
     * The media library's MetadataOutput receives one Metadata object here, not a list.
     */
    void onMetadata(List<?> entries);
}
