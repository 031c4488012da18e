// Stand-in name for Gson's JsonIOException (final in Gson 2.8.9, so this is a
// com.google.gson.JsonParseException like it).
package ma;

import com.google.gson.JsonParseException;

public class n_2 extends JsonParseException {
    public n_2(String message) {
        super(message);
    }

    public n_2(Throwable cause) {
        super(cause);
    }
}
