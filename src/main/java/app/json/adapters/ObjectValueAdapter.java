/*
 * Wraps JsonTransform.readObject so object parsing can be chosen and invoked as a JsonValueReader,
 * using a single shared instance.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class ObjectValueAdapter implements JsonTransform.JsonValueReader {

    /**
     * INSTANCE is set during class initialization, so this never returns null.
     */
    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final ObjectValueAdapter INSTANCE = new ObjectValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        return JsonTransform.readObject(jr);
    }
}
