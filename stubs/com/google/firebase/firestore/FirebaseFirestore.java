// Stand-in for Firestore's FirebaseFirestore: a small in-memory replacement with no network. The
// one store (`c()`) reads its documents once, lazily, from the JSON file named by the system
// property "firestore.data": an object mapping each collection path to an array of documents,
// each an object of fields with an optional "id", e.g.
// {"posts": [{"id": "p1", "u": "...", "t": "a1", "o": 3}], "ALBUMS/Summer/posts": [...]}.
// No property or no file means empty collections. Documents without an id get "doc00000",
// "doc00001", ... in file order.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import datastore.ResultDocument;

public final class FirebaseFirestore {
    public static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    /** Collection path (canonical) to its documents; null until loaded. */
    private Map<String, List<ResultDocument>> collections;

    private FirebaseFirestore() {
    }

    /** getInstance */
    public static synchronized FirebaseFirestore c() {
        // No Firebase app is needed here, where Firestore's getInstance throws
        // IllegalStateException until the default app is initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Makes the store ready: reads the data file the first time. */
    public synchronized void b() {
        if (collections == null) {
            // Read once for the process; later edits to the file or property go unseen, and
            // nothing is written back or synced.
            collections = load(System.getProperty(DATA_PROPERTY));
        }
    }

    /** collection */
    public n9.b_2 a(String path) {
        if (path == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        b();
        return new n9.b_2(s9.p.v(path), this);
    }

    /** The documents of the collection at path, in key order. */
    synchronized List<ResultDocument> documents(s9.p path) {
        b();
        return collections.getOrDefault(path.g(), Collections.emptyList());
    }

    private Map<String, List<ResultDocument>> load(String file) {
        Map<String, List<ResultDocument>> result = new HashMap<>();
        if (file == null || !Files.isRegularFile(Path.of(file))) {
            return result;
        }
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (IOException exception) {
            throw new IllegalStateException("Cannot read " + file, exception);
        }
        if (!root.isJsonObject()) {
            throw new IllegalStateException(file + ": expected an object of collection paths");
        }
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
            s9.p path = s9.p.v(entry.getKey());
            if (path.o() % 2 != 1 || !entry.getValue().isJsonArray()) {
                throw new IllegalStateException(file + ": " + entry.getKey() + " is not a collection path with an array of documents");
            }
            List<ResultDocument> documents = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            int index = 0;
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    throw new IllegalStateException(file + ": a document of " + entry.getKey() + " is not an object");
                }
                JsonObject data = element.getAsJsonObject().deepCopy();
                // A picture path relative to the data file becomes absolute, as the image loader
                // wants it.
                for (Map.Entry<String, JsonElement> field : data.entrySet()) {
                    JsonElement value = field.getValue();
                    // Any non-empty string field is rewritten when a file of that name lies beside
                    // the data file; Firestore returns stored strings unchanged.
                    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && !value.getAsString().isEmpty()) {
                        Path media = Path.of(file).toAbsolutePath().resolveSibling(value.getAsString());
                        if (Files.isRegularFile(media)) {
                            field.setValue(new JsonPrimitive(media.toString()));
                        }
                    }
                }
                JsonElement id = data.remove("id");
                String name = id != null ? id.getAsString() : String.format("doc%05d", index);
                if (name.isEmpty() || name.contains("/")) {
                    throw new IllegalStateException(file + ": bad document id \"" + name + "\" in " + entry.getKey());
                }
                if (!ids.add(name)) {
                    throw new IllegalStateException(file + ": " + entry.getKey() + " has two documents " + name);
                }
                documents.add(new ResultDocument(this, new s9.i(path.f(s9.p.v(name))), data));
                index++;
            }
            documents.sort((x, y) -> x.key.compareTo(y.key));
            result.put(path.g(), Collections.unmodifiableList(documents));
        }
        return result;
    }
}
