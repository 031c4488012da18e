// Stand-in name for Firestore's DocumentSnapshot (readable name: datastore.Document, which extends
// it): a document's key and fields as read from the in-memory store's data file.
package n9;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class d_2 {
    public final FirebaseFirestore firestore;
    public final s9.i key;
    public final JsonObject data;

    public d_2(FirebaseFirestore firestore, s9.i key, JsonObject data) {
        this.firestore = firestore;
        this.key = key;
        this.data = data;
    }

    /** The value of a top-level field, or null when the document has none. */
    public JsonElement field(String name) {
        // A dotted name is looked up as one key, whereas Firestore's get follows nested fields.
        return data.get(name);
    }
}
