/*
 * Exposes JsonTransform.readArray as a JsonValueReader object; the class has no fields, so one
 * shared instance serves every caller.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class ArrayValueAdapter implements JsonTransform.JsonValueReader {

    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final ArrayValueAdapter INSTANCE = new ArrayValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        // The result and any IOException pass through unchanged.
        return JsonTransform.readArray(jr);
    }
}
