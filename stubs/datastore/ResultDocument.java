// Readable stand-in name for Firestore's QueryDocumentSnapshot: the same snapshot as n9.o_2, which
// it extends. The in-memory store makes every document one of these, so a document is at once a
// ResultDocument, n9.o_2, Document and n9.d_2.
package datastore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

public final class ResultDocument extends n9.o_2 {
    public ResultDocument(FirebaseFirestore firestore, s9.i key, JsonObject data) {
        super(firestore, key, data);
    }

    public <T> T toObject(Class<T> cls) {
        return c(cls);
    }
}
