/*
 * Exposes JsonTransform.readNumber as a JsonValueReader, reachable either through the public
 * INSTANCE field or through getInstance.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class NumberValueAdapter implements JsonTransform.JsonValueReader {

    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final NumberValueAdapter INSTANCE = new NumberValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        // The result and any IOException come straight from readNumber.
        return JsonTransform.readNumber(jr);
    }
}
