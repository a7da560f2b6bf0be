/*
 * Static helpers for an Android app that split a duration into day, hour, minute and second parts,
 * read the version name and look up resources by name. They also resolve localised strings, trying
 * Lokalise first and then app resources or a default, check a string's length in bytes and format
 * epoch milliseconds as dates. Each $default variant reads a bit mask, replaces the flagged
 * parameters with fixed defaults and then calls its full version. The class keeps no fields;
 * getLocalisedString reaches shared state only through LocalisedApplication's Lokalise resources.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import assa.util.localise.LocalisedApplication;

import com.lokalise.sdk.LokaliseResources;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.resources3.StringResourceIds;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AppVersion {

    // Builds a short text such as "1h 5m 3s" from the duration, keeping at most keepParts parts
    // that do not start with "0".
    public static final Pair<String, Long> formatDurationDetailed(long timeValue, TimeUnit timeUnit, int keepParts, boolean roundSeconds) {
        List<String> arrayList = new ArrayList<>();
        long days = timeUnit.toDays(timeValue);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(days);
        stringBuilder.append('d');
        arrayList.add(stringBuilder.toString());
        // Each step subtracts the whole units just counted, still in timeUnit, so rest holds only
        // what the next smaller unit must cover.
        long rest = timeValue - timeUnit.convert(days, TimeUnit.DAYS);
        long hours = timeUnit.toHours(rest);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(hours);
        stringBuilder2.append('h');
        arrayList.add(stringBuilder2.toString());
        rest = rest - timeUnit.convert(hours, TimeUnit.HOURS);
        long minutes = timeUnit.toMinutes(rest);
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(minutes);
        stringBuilder3.append('m');
        arrayList.add(stringBuilder3.toString());
        rest = rest - timeUnit.convert(minutes, TimeUnit.MINUTES);
        long seconds = timeUnit.toSeconds(rest);
        // remainder is what lies below one whole second, in timeUnit; it is zero whenever timeUnit
        // is SECONDS or coarser.
        long remainder = rest - timeUnit.convert(seconds, TimeUnit.SECONDS);
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append(seconds);
        String fraction;
        // With roundSeconds, a timeValue from 1 to 499 labels the seconds part ".1" and leaves
        // remainder as it is; for example, 250 MILLISECONDS gives the parts 0d 0h 0m 0.1s and
        // returns 250.
        if (roundSeconds && 1 <= timeValue && timeValue < 500) {
            fraction = ".1";
        } else {
            fraction = roundSeconds && remainder >= 500 ? ".5" : "";
            // Otherwise the returned number is timeValue cut to whole seconds, plus 500 if
            // rounding with a remainder of at least 500, plus 0 if rounding below that, or,
            // without rounding, plus the untouched remainder, which gives timeValue itself.
            // Example: 3723600 MILLISECONDS with rounding gives 1h, 2m and remainder 600, so
            // "3.5s" and 3723500.
            long whole = timeValue - remainder;
            if (roundSeconds && remainder >= 500) {
                remainder = 500;
            } else if (roundSeconds) {
                remainder = 0;
            }
            remainder += whole;
        }
        stringBuilder4.append(fraction);
        stringBuilder4.append('s');
        arrayList.add(stringBuilder4.toString());
        List<String> destination = new ArrayList<>();
        // Drops every part that starts with "0", so zero units vanish while a part such as "10h"
        // stays.
        for (String element : arrayList) {
            if (!StringsKt.startsWith(element, "0", false)) {
                destination.add(element);
            }
        }
        // take keeps the largest units first and rejects a negative keepParts; the limit of -1
        // means the "..." truncation text is never used.
        String joinToString$default = CollectionsKt.joinToString(CollectionsKt.take(destination, keepParts), " ", "", "", -1, "...", null);
        String returnString;
        // If nothing survives, as for a zero duration or a keepParts of 0, the raw seconds part is
        // shown instead, for example "0s".
        if (joinToString$default.length() > 0) {
            returnString = joinToString$default;
        } else {
            returnString = (String) CollectionsKt.last(arrayList);
        }
        Long resultValue = remainder;
        return new Pair<>(returnString, resultValue);
    }

    public static final Pair<String, Long> formatDuration(int timeValue, TimeUnit timeUnit, int keepParts, boolean roundSeconds) {
        // The int widens to long, so this behaves exactly like formatDurationDetailed.
        return formatDurationDetailed(timeValue, timeUnit, keepParts, roundSeconds);
    }

    public static final String getAppVersionName(Application $this$appVersionName) {
        PackageManager packageManager = $this$appVersionName.getPackageManager();
        try {
            // Keeps the text before the first "-", so "2.4.1-beta" yields "2.4.1", and a name
            // without "-" comes back whole.
            return (String) StringsKt.split(packageManager.getPackageInfo($this$appVersionName.getPackageName(), 0).versionName, new String[]{"-"}, false, 0).get(0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
            return "Unknown-01";
        }
    }

    public static final int getArrayResourceId(Context $this$getArrayResourceId, String name) {
        // getIdentifier returns 0 when the app's package has no array of that name.
        return $this$getArrayResourceId.getResources().getIdentifier(name, "array", $this$getArrayResourceId.getApplicationInfo().packageName);
    }

    public static final int getByteLength(String $this$byteLength, Charset charset) {
        // Counts encoded bytes, not characters: "é" is one char but two bytes in UTF-8.
        byte[] bytes = ((String) $this$byteLength).getBytes(charset);
        return bytes.length;
    }

    public static final int getIntegerResource(Context $this$getIntegerResource, int resId) {
        return $this$getIntegerResource.getResources().getInteger(resId);
    }

    public static final String getLocalisedString(Context $this$localisedString, String name, String defaultValue) {
        // Goes on only with a non-null context and a non-empty name; otherwise defaultValue is
        // returned.
        if (!($this$localisedString == null || (((CharSequence) name).length() == 0 ? 1 : null) != null)) {
            String prefixedName = name;
            if (Character.isDigit(name.charAt(0))) {
                prefixedName = "PREFIX" + name;
            }
            // Example: "1-a/b" becomes "PREFIX1_a_b" before the lookup.
            String modifiedName = new Regex("[/-]").replace(prefixedName, "_");
            int resourceID = getStringResourceId($this$localisedString, modifiedName);
            try {
                String string;
                LokaliseResources lokaliseResources;
                // A found id tries the Lokalise override first and falls back to the app's own
                // string; a missing id asks Lokalise by the original, unmodified name and then
                // uses defaultValue.
                if (resourceID != 0) {
                    lokaliseResources = LocalisedApplication.Companion.getLokaliseResources();
                    if (lokaliseResources != null) {
                        String localised = lokaliseResources.getString(resourceID);
                        if (localised != null) {
                            return localised;
                        }
                    }
                    string = $this$localisedString.getString(resourceID);
                } else {
                    lokaliseResources = LocalisedApplication.Companion.getLokaliseResources();
                    string = lokaliseResources != null ? lokaliseResources.getString(name) : null;
                    if (string == null) {
                        string = defaultValue;
                    }
                }
                return string;
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static String getLocalisedString$default(Context context, String name, String defaultValue, int mask, Object handler) {
        // When bit 2 is set, defaultValue is replaced by name, so an unresolved string shows its
        // own key.
        if ((mask & 2) != 0) {
            defaultValue = name;
        }
        return getLocalisedString(context, name, defaultValue);
    }

    public static final String getFragmentString(Fragment $this$fragmentString, String name) {
        // Mask 2 makes the key the fallback, so a fragment with no context gets name back.
        return getLocalisedString$default($this$fragmentString.getContext(), name, null, 2, null);
    }

    public static final int getStringResourceId(Context $this$getStringResourceId, String name) {
        return $this$getStringResourceId.getResources().getIdentifier(name, "string", $this$getStringResourceId.getApplicationInfo().packageName);
    }

    public static final String getStringResourceOrEmpty(Context $this$stringResourceOrEmpty, int resId) {
        String str = "";
        String string = null;
        // A null context yields "" rather than null.
        if ($this$stringResourceOrEmpty != null) {
            string = $this$stringResourceOrEmpty.getString(resId);
        }
        if (string == null) {
            string = str;
        }
        return string;
    }

    public static final String[] getStringArray2(Context $this$stringArray_u24default, String name) {
        // An unknown name gives id 0, which getStringArray rejects by throwing
        // Resources.NotFoundException.
        String[] stringArray = $this$stringArray_u24default.getResources().getStringArray(getArrayResourceId($this$stringArray_u24default, name));
        return stringArray;
    }

    public static final String getActiveStatus(boolean isActive, Context context) {
        String string = context.getString(isActive ? StringResourceIds.active : StringResourceIds.not_active);
        return string;
    }

    public static final ValidationResult checkLength(String $this$checkLength, int minimum, int maximum, Charset charset) {
        int byteLength = getByteLength($this$checkLength, charset);
        long length = (long) byteLength;

        // Bounds are inclusive and measured in bytes: with UTF-8, "é" passes a minimum of 2 and a
        // maximum of 2. NOT_OK is never returned.
        if (length < minimum) {
            return ValidationResult.TOO_SHORT;
        } else if (length > maximum) {
            return ValidationResult.TOO_LONG;
        }

        return ValidationResult.OK;
    }

    public static ValidationResult checkLength$default(String value, int minimum, int maximum, Charset charset, int mask, Object handler) {
        // Bit 4 replaces an omitted charset with UTF-8.
        if ((mask & 4) != 0) {
            charset = Charsets.UTF_8;
        }
        return checkLength(value, minimum, maximum, charset);
    }

    public static final String formatDate(long $this$formatDate) {
        // Style 3 is DateFormat.SHORT; the long is taken as epoch milliseconds and formatted in
        // the default locale and time zone.
        return DateFormat.getDateInstance(3).format(new Date($this$formatDate));
    }

    public static final String formatDateTime(long $this$formatDateTime) {
        // Uses a SHORT date with a MEDIUM time, which are styles 3 and 2.
        String format = DateFormat.getDateTimeInstance(3, 2).format(new Date($this$formatDateTime));
        return format;
    }

    public static Pair formatDuration$default(int timeValue, TimeUnit timeUnit, int keepParts, boolean roundSeconds, int mask, Object handler) {
        // Bit 2 sets keepParts to 4, enough for every part, and bit 4 sets roundSeconds to false.
        if ((mask & 2) != 0) {
            keepParts = 4;
        }
        if ((mask & 4) != 0) {
            roundSeconds = false;
        }
        return formatDuration(timeValue, timeUnit, keepParts, roundSeconds);
    }

    public static Pair formatDurationDetailed$default(long timeValue, TimeUnit timeUnit, int keepParts, boolean roundSeconds, int mask, Object handler) {
        // Applies the same defaults as formatDuration$default.
        if ((mask & 2) != 0) {
            keepParts = 4;
        }
        if ((mask & 4) != 0) {
            roundSeconds = false;
        }
        return formatDurationDetailed(timeValue, timeUnit, keepParts, roundSeconds);
    }
}
