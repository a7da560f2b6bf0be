/*
 * Converts a HashSet of Integers to a JSON array string with Gson, and back again.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class HashSetJson {
    public final String toJson(HashSet<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        return json;
    }

    public final HashSet<Integer> fromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The TypeToken subclass keeps the Integer element type, so numbers come back as Integer
        // rather than Gson's default Double.
        Type listType = new HashSetJson$SetType().getType();
        Object result = new Gson().fromJson(value, listType);
        // Gson gives null for empty input, and this check turns that into an exception.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, listType)");
        return (HashSet) result;
    }
}
