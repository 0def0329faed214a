/*
 * Lets JsonTransform.readNull be used wherever a JsonValueReader is expected, through one shared
 * instance with no state.
 */
package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;

public final class NullValueAdapter implements JsonTransform.JsonValueReader {

    public static JsonTransform.JsonValueReader getInstance() {
        return INSTANCE;
    }

    public static final NullValueAdapter INSTANCE = new NullValueAdapter();

    @Override
    public Object read(final JsonReader jr) throws IOException {
        // Returns exactly what readNull yields.
        return JsonTransform.readNull(jr);
    }
}
