// Stand-in name for Firestore's CollectionReference: the query over every document of the
// collection at a path (an odd number of segments). Part of the in-memory Firestore replacement.
package n9;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.e_2;

import querycore.CoreQuery;

/**
 * Has none of CollectionReference's own methods, such as document, add or getId.
 */
public final class b_2 extends e_2 {
    public b_2(s9.p path, FirebaseFirestore firestore) {
        super(new CoreQuery(checked(path)), firestore);
    }

    private static s9.p checked(s9.p path) {
        if (path.o() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path.g() + " has " + path.o());
        }
        return path;
    }
}
