// Stand-in name for Firestore's QuerySnapshot (readable name: datastore.QueryResult, which extends
// it and is what the in-memory store hands out): the documents of a QueryView, with the query and
// store they came from.
package n9;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import datastore.ResultDocument;
import querycore.QueryView;

/**
 * Unlike QuerySnapshot, this class does not implement Iterable, so it cannot be the target of a
 * for-each loop.
 */
public class p {
    public final Query query;
    public final QueryView view;
    public final FirebaseFirestore firestore;

    public p(Query query, QueryView view, FirebaseFirestore firestore) {
        this.query = query;
        this.view = view;
        this.firestore = firestore;
    }

    public boolean isEmpty() {
        return view.documents.isEmpty();
    }

    public int size() {
        return view.documents.size();
    }

    /** The documents in order; each is an n9.o_2 and a datastore.ResultDocument. */
    public <T extends o_2> Iterator<T> iterator() {
        return new a_2<>(view.documents);
    }

    /** getDocuments, as a new list. */
    public List<d_2> j() {
        return new ArrayList<>(view.documents);
    }

    /** The snapshot's document iterator. */
    public static class a_2<T extends o_2> implements Iterator<T> {
        private final List<ResultDocument> documents;
        private int next;

        public a_2(List<ResultDocument> documents) {
            this.documents = documents;
        }

        @Override
        public boolean hasNext() {
            return next < documents.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Every document is a ResultDocument, which is every subtype of o_2 that T can be.
            return (T) documents.get(next++);
        }
    }
}
