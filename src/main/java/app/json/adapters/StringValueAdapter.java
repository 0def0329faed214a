/*
 * Adapts JsonTransform.readString to the JsonValueReader interface; having no fields, the shared
 * instance can be reused freely.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class StringValueAdapter implements JsonTransform.JsonValueReader {

    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final StringValueAdapter INSTANCE = new StringValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        // Nothing is added here beyond the call to readString.
        return JsonTransform.readString(jr);
    }
}
