// Readable stand-in name for Firestore's QuerySnapshot: the same snapshot as n9.p, which it
// extends; the in-memory store's queries answer with one of these, so every cast to either holds.
package datastore;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import querycore.QueryView;

public final class QueryResult extends n9.p {
    public QueryResult(Query query, QueryView view, FirebaseFirestore firestore) {
        super(query, view, firestore);
    }

    @Override
    public <T extends n9.o_2> Iterator<T> iterator() {
        return new ResultIterator<>(view.documents);
    }

    /** getDocuments, as a new list. */
    public List<Document> getDocuments() {
        return new ArrayList<>(view.documents);
    }

    /** toObjects: each document mapped onto cls, in order. */
    public <T> List<T> toObjects(Class<T> cls) {
        List<T> objects = new ArrayList<>();
        for (ResultDocument document : view.documents) {
            objects.add(document.toObject(cls));
        }
        return objects;
    }

    /** The same iterator as n9.p.a_2, which it extends. */
    public static final class ResultIterator<T extends n9.o_2> extends n9.p.a_2<T> {
        public ResultIterator(List<ResultDocument> documents) {
            super(documents);
        }
    }
}
