// Readable stand-in name for Firestore's Query, part of the in-memory Firestore replacement; e_2
// (the short name) extends it and every query is one. a = the core query, b = the store.
// get (`a()`) runs the query over the store's documents and completes its task on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import datastore.QueryResult;
import querycore.CoreQuery;
import querycore.QueryView;

public class Query {
    public final CoreQuery a;
    public final FirebaseFirestore b;

    public Query(CoreQuery a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    /** whereIn */
    public e_2 i(String field, List<?> values) {
        return new e_2(a.whereIn(field, values), b);
    }

    /** orderBy; direction 1 is ascending, 2 descending. */
    public e_2 c(String field, int direction) {
        if (direction != 1 && direction != 2) {
            throw new IllegalArgumentException("Unknown direction " + direction);
        }
        return new e_2(a.orderBy(field, direction == 2), b);
    }

    /** startAfter a document snapshot */
    public e_2 e(n9.d_2 snapshot) {
        if (snapshot == null) {
            throw new NullPointerException("Provided snapshot must not be null.");
        }
        return new e_2(a.startAfter(snapshot), b);
    }

    /** limit */
    public e_2 b(long limit) {
        return new e_2(a.limit(limit), b);
    }

    /** get: a task of the query snapshot, completed on the main looper. */
    public g7.i<n9.p> a() {
        TaskCompletionSource<n9.p> source = new TaskCompletionSource<>();
        // Reads the in-memory documents only, never a server or cache, yet still completes later,
        // on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                QueryView view = new QueryView(a.run(b.documents(a.e)));
                source.setResult(new QueryResult(new e_2(a, b), view, b));
            } catch (RuntimeException exception) {
                source.setException(exception);
            }
        });
        return new g7.z_2<>(source.getTask());
    }
}
