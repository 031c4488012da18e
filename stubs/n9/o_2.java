// Stand-in name for Firestore's QueryDocumentSnapshot (readable name: datastore.ResultDocument,
// which extends it): `c(cls)` is toObject, mapping the document's fields onto cls with Gson.
package n9;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import datastore.Document;

public class o_2 extends Document {
    private static final Gson GSON = new Gson();

    public o_2(FirebaseFirestore firestore, s9.i key, JsonObject data) {
        super(firestore, key, data);
    }

    /** toObject */
    public <T> T c(Class<T> cls) {
        // Gson fills fields by their Java names, whereas Firestore's mapper also uses setters and
        // honours @PropertyName.
        return GSON.fromJson(data, cls);
    }
}
