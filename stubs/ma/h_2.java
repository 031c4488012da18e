// Stand-in name for Gson (com.google.gson.Gson 2.8.9); hands on to a real Gson: `d` is toJson,
// `b(token)` is getAdapter, and the adapter's `a(reader)` is its read.
package ma;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class h_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String d(Object src) {
        return gson.toJson(src);
    }

    /** getAdapter */
    @SuppressWarnings("unchecked")
    public <T> Adapter<T> b(ta.a_2<T> token) {
        TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(token.b));
        return adapter::read;
    }

    /** The type adapter that getAdapter returns: `a(reader)` is read. */
    public interface Adapter<T> {
        T a(ua.a_2 reader) throws IOException;
    }
}
