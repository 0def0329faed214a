package app.json.adapters;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one JSON value of each kind from an android.util.JsonReader. Arrays and objects read their
 * members through the value adapters, picked by the next token.
 */
public final class JsonTransform {

    /**
     * Shape shared by the value adapters that readValue picks from.
     */
    public interface JsonValueReader {
        Object read(JsonReader jr) throws IOException;
    }

    public static Object readArray(JsonReader jr) throws IOException {
        List<Object> list = new ArrayList<>();
        // Consumes its own brackets; an empty array gives an empty list.
        jr.beginArray();
        while (jr.hasNext()) {
            list.add(readValue(jr));
        }
        jr.endArray();
        return list;
    }

    public static Object readBoolean(JsonReader jr) throws IOException {
        return jr.nextBoolean();
    }

    /**
     * nextLong throws NumberFormatException for a fraction or a value outside the long range.
     */
    public static Object readLong(JsonReader jr) throws IOException {
        return jr.nextLong();
    }

    public static Object readNull(JsonReader jr) throws IOException {
        jr.nextNull();
        return null;
    }

    public static Object readNumber(JsonReader jr) throws IOException {
        // Always a Double: 3 comes back as 3.0, and integers above 2^53 lose precision.
        return jr.nextDouble();
    }

    public static Object readObject(JsonReader jr) throws IOException {
        // LinkedHashMap keeps member order. A repeated name keeps its first place but holds the
        // last value.
        Map<String, Object> map = new LinkedHashMap<>();
        jr.beginObject();
        while (jr.hasNext()) {
            String name = jr.nextName();
            map.put(name, readValue(jr));
        }
        jr.endObject();
        return map;
    }

    public static Object readString(JsonReader jr) throws IOException {
        return jr.nextString();
    }

    private static Object readValue(JsonReader jr) throws IOException {
        switch (jr.peek()) {
            case BEGIN_ARRAY:
                return ArrayValueAdapter.getInstance().read(jr);
            case BEGIN_OBJECT:
                return ObjectValueAdapter.getInstance().read(jr);
            case BOOLEAN:
                return BooleanValueAdapter.getInstance().read(jr);
            case NULL:
                return NullValueAdapter.getInstance().read(jr);
            case NUMBER:
                return NumberValueAdapter.getInstance().read(jr);
            default:
                // default covers STRING; no other token is expected at a value position.
                return StringValueAdapter.getInstance().read(jr);
        }
    }
}
