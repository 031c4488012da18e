// Plain stand-in for the media library's Bundleable: an object that writes itself into a Bundle;
// its Creator reads one back from what toBundle wrote.
package app.media;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
