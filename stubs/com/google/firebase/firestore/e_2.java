// Stand-in name for Firestore's Query: the same query as com.google.firebase.firestore.Query,
// which it extends and which holds the logic. Part of the in-memory Firestore replacement.
package com.google.firebase.firestore;

import querycore.CoreQuery;

public class e_2 extends Query {
    public e_2(CoreQuery a, FirebaseFirestore b) {
        super(a, b);
    }
}
