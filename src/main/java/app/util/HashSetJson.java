package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class HashSetJson {
    public final String toJson(HashSet<Integer> list) {
        Intrinsics.g(list, "list");
        String json = new Gson().r(list);
        Intrinsics.f(json, "Gson().toJson(list)");
        return json;
    }

    public final HashSet<Integer> fromJson(String value) {
        Intrinsics.g(value, "value");
        Type listType = new HashSetJson$SetType().e();
        Object result = new Gson().fromJson(value, listType);
        Intrinsics.f(result, "Gson().fromJson(value, listType)");
        return (HashSet) result;
    }
}
