// Stand-in name for Gson's JsonReader; a real com.google.gson.stream.JsonReader. Field `n` is its
// lenient flag, handed on at each peek; `v0()` is peek as the token's ordinal + 1 (10 is
// END_DOCUMENT), with a malformed document reported as ua.c_2.
package ua;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    /** lenient */
    public boolean n;

    public a_2(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() throws IOException {
        setLenient(n);
        return super.peek();
    }

    public int v0() throws IOException {
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new c_2(e);
        }
    }
}
