// Readable stand-in name for Firestore's view snapshot: the documents that answer a query, in the
// query's order. n9.p (datastore.QueryResult) reads its documents from it.
package querycore;

import java.util.Collections;
import java.util.List;

import datastore.ResultDocument;

public final class QueryView {
    public final List<ResultDocument> documents;

    public QueryView(List<ResultDocument> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }
}
