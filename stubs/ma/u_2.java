// Stand-in name for Gson's JsonSyntaxException (final in Gson 2.8.9, so this is a
// com.google.gson.JsonParseException like it).
package ma;

import com.google.gson.JsonParseException;

public class u_2 extends JsonParseException {
    public u_2(Throwable cause) {
        super(cause);
    }
}
