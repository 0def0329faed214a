/*
 * Adapts JsonTransform.readLong to JsonValueReader, giving callers a shared instance that can be
 * stored alongside the other value readers.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class LongValueAdapter implements JsonTransform.JsonValueReader {

    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final LongValueAdapter INSTANCE = new LongValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        // The value comes back boxed as Object.
        return JsonTransform.readLong(jr);
    }
}
