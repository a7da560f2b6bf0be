/*
 * Serialises any list to a JSON string with a new Gson instance; for example, a list of the
 * integers 1 and 2 becomes "[1,2]".
 */
package app.settings;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListJsonKt {

  /**
   * Returns a JSON representation of this list.
   */
  @NonNull
  public static String toJson2(@NonNull
                               List<?> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    String json = new Gson().toJson(list);
    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
    return json;
  }
}
