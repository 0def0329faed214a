/*
 * Wraps JsonTransform.readBoolean in the JsonValueReader interface so boolean reading can be
 * passed around as a value.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class BooleanValueAdapter implements JsonTransform.JsonValueReader {

    /**
     * Returns the same object as INSTANCE, typed as the interface.
     */
    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final BooleanValueAdapter INSTANCE = new BooleanValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        return JsonTransform.readBoolean(jr);
    }
}
