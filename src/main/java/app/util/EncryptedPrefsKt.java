/*
 * Reads and writes string settings in one of two SharedPreferences files: a private plain file, or
 * an encrypted file opened through androidx.security. getPreferences picks the file for every read
 * and write, and it uses encryption only when asked to and the device runs API 23 or later. The
 * two files are separate, so a key written with one isEncrypted value is not seen with the other.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class EncryptedPrefsKt {

    private static final SharedPreferences createEncryptedPrefs(Context context) {
        try {
            String mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            // This file is opened anew on each encrypted read or write; AES256_SIV encrypts key
            // names deterministically so lookups by name still work.
            SharedPreferences create = EncryptedSharedPreferences.create(
                    "secret_shared_prefs",
                    mainKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            return create;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void putConfigValue(Context $this$putConfigValue, String key, String value, boolean isEncrypted) {
        SharedPreferences.Editor editor = getPreferences($this$putConfigValue, isEncrypted).edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so a failed write is
        // not reported here.
        editor.apply();
    }

    public static void putConfigValue$default(Context context, String key, String value, boolean isEncrypted, int mask, Object handler) {
        if ((mask & 4) != 0) {
            isEncrypted = false;
        }
        putConfigValue(context, key, value, isEncrypted);
    }

    public static final String getConfigValue(Context context, String key, String defaultValue, boolean isEncrypted) {
        String configValue = defaultValue;

        if (context != null) {

            SharedPreferences preferences = getPreferences(context, isEncrypted);
            String string;
            // A null context or a missing key both yield defaultValue.
            if (preferences != null && (string = preferences.getString(key, defaultValue)) != null) {
                configValue = string;
            }
            return configValue;
        }
        return configValue;
    }

    public static String getConfigValue$default(Context context, String key, String defaultValue, boolean isEncrypted, int mask, Object handler) {
        if ((mask & 4) != 0) {
            isEncrypted = false;
        }
        return getConfigValue(context, key, defaultValue, isEncrypted);
    }

    private static final SharedPreferences getPreferences(Context $this$getPreferences, boolean isEncrypted) {
        SharedPreferences preferences;
        // Below API 23 a request for encryption falls back to the plain file; mode 0 is
        // MODE_PRIVATE.
        if (!isEncrypted || Build.VERSION.SDK_INT < 23) {
            preferences = $this$getPreferences.getSharedPreferences("ASSA_CONFIGURATION_TOOL", 0);
        } else {
            preferences = createEncryptedPrefs($this$getPreferences);
        }
        return preferences;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
