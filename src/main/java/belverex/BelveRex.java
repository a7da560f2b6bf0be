package belverex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.l1_2;
import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class BelveRex {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        l1_2 resourceManager = l1_2.h();
        return resourceManager.j(context, resId);
    }
}
