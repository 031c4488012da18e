// Readable stand-in name for Firestore's DocumentSnapshot: the same snapshot as n9.d_2, which it
// extends; every document of the in-memory store is one (see datastore.ResultDocument).
package datastore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

public class Document extends n9.d_2 {
    public Document(FirebaseFirestore firestore, s9.i key, JsonObject data) {
        super(firestore, key, data);
    }
}
