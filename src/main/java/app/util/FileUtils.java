/*
 * Android helpers for files, permissions and system pickers. Text and bytes go to the shared
 * Documents folder or to the app's private files directory, and readText reads text back line by
 * line. Permission helpers check or request storage, location and, from API 31, Bluetooth
 * permissions. Requests answer asynchronously, and isPermissionGranted checks the code and results
 * passed to that callback. Each picker starts an activity from a Fragment; getDocumentResult or
 * getOpenableResult then takes the onActivityResult arguments and turns the returned Uri into a
 * DocumentFile. Each $default method substitutes a default for every argument whose bit is set in
 * mask.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileUtils {
    /**
     * Mask bit 4 covers the third argument, so append defaults to false and the file is
     * overwritten.
     */
    public static void saveToDocuments$default(String data, String fileName, boolean append, int mask, Object marker) {
        if ((mask & 4) != 0) {
            append = false;
        }
        saveToDocuments(data, fileName, append);
    }

    public static final void saveToDocuments(String data, String fileName, boolean append) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Shared Documents directory on external storage; mkdirs returns false when the directory
        // already exists, and that result is ignored.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        externalStoragePublicDirectory.mkdirs();
        String absolutePath = externalStoragePublicDirectory.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "documentsDirectory.absolutePath");
        writeFile(data, fileName, absolutePath, append);
    }

    public static final void writeFile(String data, String fileName, String rootPath, boolean append) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(rootPath, "rootPath");
            // Joins rootPath and fileName with '/'; createNewFile creates no parent folders, so
            // any subfolder in fileName must already exist.
            File file = new File(rootPath + '/' + fileName);
            if (!file.exists()) {
                // An IOException here, such as one for a missing directory, reaches the outer
                // catch and leaves undeclared through sneakyThrow, while write failures below are
                // only printed.
                file.createNewFile();
            }
            try {
                // append true adds to the end of the file; false truncates the existing content
                // first.
                FileOutputStream fileOutputStream = new FileOutputStream(file, append);
                PrintWriter printWriter = new PrintWriter(fileOutputStream);
                // PrintWriter records print errors in an internal flag instead of throwing.
                printWriter.print(data);
                printWriter.flush();
                printWriter.close();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Rethrows anything else unchanged, including the null-check failures above.
            throw sneakyThrow(t);
        }
    }

    /**
     * Mask bit 1 defaults requestCode to 27, the same default that isPermissionGranted expects.
     */
    public static boolean requestStoragePermission$default(Fragment fragment, int requestCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 27;
        }
        return requestStoragePermission(fragment, requestCode);
    }

    public static final boolean requestStoragePermission(Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // getActivity is null for a detached fragment, and this check then throws
        // NullPointerException.
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the write permission
        // is missing.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            // From API 23 the answer arrives later in the fragment's onRequestPermissionsResult
            // with requestCode, so false means pending; below 23 the method returns true.
            if (Build.VERSION.SDK_INT < 23) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final boolean isPrivacyPolicyAgreed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // True only when the PRIVACY_POLICY_AGREEMENT config value equals AGREED; any other value
        // gives false.
        return Intrinsics.areEqual(EncryptedPrefsKt.getConfigValue$default(activity, "PRIVACY_POLICY_AGREEMENT", "DISAGREED", false, 4, null), "AGREED");
    }

    public static final void requestLocationPermissions(Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // API 31 and up need BLUETOOTH_CONNECT and BLUETOOTH_SCAN as well as both location
        // permissions; all four are requested together if any one is missing.
        if (Build.VERSION.SDK_INT >= 31) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            if (!hasBluetoothPermissions(application)) {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"}, requestCode);
                return;
            }
            return;
        }
        Application application2 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        // Below API 31 only coarse and fine location are checked and requested. Results arrive in
        // the activity's onRequestPermissionsResult with requestCode, and nothing is requested
        // when both are already granted.
        if (!hasLocationPermissions(application2)) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, requestCode);
        }
    }

    public static final boolean hasBluetoothOrLocationPermissions(Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // Uses the same API 31 split as requestLocationPermissions, so the two agree on what
        // counts as granted.
        return Build.VERSION.SDK_INT >= 31 ? hasBluetoothPermissions(application) : hasLocationPermissions(application);
    }

    /**
     * Mask bit 8 marks the fourth argument, defaulting expectedRequestCode to 27 to match
     * requestStoragePermission.
     */
    public static boolean isPermissionGranted$default(int requestCode, String[] permissions, int[] grantResults, int expectedRequestCode, int mask, Object marker) {
        if ((mask & 8) != 0) {
            expectedRequestCode = 27;
        }
        return isPermissionGranted(requestCode, permissions, grantResults, expectedRequestCode);
    }

    public static final boolean isPermissionGranted(int requestCode, String[] permissions, int[] grantResults, int expectedRequestCode) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the first result is checked, with 0 meaning granted; an empty grantResults, as when
        // the request is interrupted, gives false.
        return requestCode == expectedRequestCode && grantResults.length != 0 && grantResults[0] == 0;
    }

    /**
     * Mask bit 1 defaults requestCode to 1923, the code that getDocumentResult expects by default.
     */
    public static Intent openDocumentTree$default(Fragment fragment, int requestCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 1923;
        }
        return openDocumentTree(fragment, requestCode);
    }

    public static final Intent openDocumentTree(Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        // The chosen tree arrives in the fragment's onActivityResult; the returned intent is the
        // request that was sent, not the result.
        fragment.startActivityForResult(intent, requestCode);
        return intent;
    }

    /**
     * Mask bit 8 defaults expectedRequestCode to 1923, pairing with openDocumentTree.
     */
    public static DocumentFile getDocumentResult$default(Fragment fragment, int requestCode, int resultCode, Intent intent, int expectedRequestCode, int mask, Object marker) {
        if ((mask & 8) != 0) {
            expectedRequestCode = 1923;
        }
        return getDocumentResult(fragment, requestCode, resultCode, intent, expectedRequestCode);
    }

    public static final DocumentFile getDocumentResult(Fragment fragment, int requestCode, int resultCode, Intent intent, int expectedRequestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // -1 is Activity.RESULT_OK. A different request code, a cancel or a missing intent gives
        // null, and so does an intent without a data Uri.
        if (requestCode != expectedRequestCode || resultCode != -1 || intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data != null) {
            // fromTreeUri treats the Uri as a directory tree.
            return DocumentFile.fromTreeUri(fragment.requireContext(), data);
        }
        return null;
    }

    /**
     * Mask bit 1 defaults requestCode to 20, matching getOpenableResult.
     */
    public static Intent openDocument$default(Fragment fragment, int requestCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 20;
        }
        return openDocument(fragment, requestCode);
    }

    public static final Intent openDocument(Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        fragment.startActivityForResult(intent, requestCode);
        return intent;
    }

    /**
     * Mask bit 8 defaults expectedRequestCode to 20, pairing with openDocument.
     */
    public static DocumentFile getOpenableResult$default(Fragment fragment, int requestCode, int resultCode, Intent intent, int expectedRequestCode, int mask, Object marker) {
        if ((mask & 8) != 0) {
            expectedRequestCode = 20;
        }
        return getOpenableResult(fragment, requestCode, resultCode, intent, expectedRequestCode);
    }

    public static final DocumentFile getOpenableResult(Fragment fragment, int requestCode, int resultCode, Intent intent, int expectedRequestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (requestCode != expectedRequestCode || resultCode != -1 || intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data != null) {
            // fromSingleUri wraps one document rather than a tree, matching what OPEN_DOCUMENT
            // returns.
            return DocumentFile.fromSingleUri(fragment.requireContext(), data);
        }
        return null;
    }

    /**
     * Mask bit 1 defaults requestCode to 10.
     */
    public static void getContent$default(Fragment fragment, int requestCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 10;
        }
        getContent(fragment, requestCode);
    }

    public static final void getContent(Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        // Returns nothing; the chosen Uri arrives in the fragment's onActivityResult under
        // requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static final boolean hasBluetoothPermissions(Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // All four must be granted; && stops at the first one that is not.
        return ContextCompat.checkSelfPermission(application, "android.permission.BLUETOOTH_CONNECT") == 0 && ContextCompat.checkSelfPermission(application, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static final boolean hasLocationPermissions(Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        return ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static final void writeInternalBytes(Context context, String fileName, byte[] data) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(data, "data");
            // Mode 0 is Context.MODE_PRIVATE: the file lives in the app's files directory, and any
            // existing content is replaced.
            FileOutputStream openFileOutput = context.openFileOutput(fileName, 0);
            try {
                openFileOutput.write(data);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    // Rethrows the write failure once closeFinally has closed the stream,
                    // attaching any close failure as suppressed.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(openFileOutput, e);
                }
            }
            // On the normal path this closes the stream, and a close failure propagates.
            CloseableKt.closeFinally(openFileOutput, null);
        } catch (Throwable t) {
            // Checked exceptions, such as FileNotFoundException from openFileOutput, leave
            // undeclared through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public static final void writeInternalText(Context context, String fileName, String input) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            FileOutputStream openFileOutput = context.openFileOutput(fileName, 0);
            Intrinsics.checkNotNullExpressionValue(openFileOutput, "openFileOutput(fileName, Context.MODE_PRIVATE)");
            // The writer uses the platform default charset; closing it flushes and closes the
            // underlying stream.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput);
            outputStreamWriter.write(input);
            outputStreamWriter.close();
        } catch (IOException e) {
            // I/O failures are printed and not rethrown.
            e.printStackTrace();
        }
    }

    public static final boolean deleteInternalFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            // Resolves fileName under getFilesDir, where openFileOutput stores files, so it
            // targets what writeInternalBytes and writeInternalText wrote.
            new File(context.getFilesDir(), fileName).delete();
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static final InputStream openInternalFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            new File(context.getFilesDir(), fileName);
            // openFileInput reads from the same private files directory; a missing file gives null
            // instead of an exception, and the caller must close the stream.
            return context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static final String readStream(Context context, InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Charset charset = Charsets.UTF_8;
        // Decodes as UTF-8 whatever the platform default is; the context is only null-checked.
        return readText(new InputStreamReader(inputStream, charset));
    }

    public static final String readUriText(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        ContentResolver contentResolver = context.getContentResolver();
        // The content resolver opens the Uri, and the text is decoded with the platform default
        // charset rather than the UTF-8 used by readStream.
        return readText(new InputStreamReader(contentResolver.openInputStream(uri)));
    }

    public static final String readText(Reader inReader) {
        Intrinsics.checkNotNullParameter(inReader, "inReader");
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(inReader);
            // readLine strips each line terminator and '\n' is appended back, so "a\r\nb" becomes
            // "a\nb\n" and empty input gives an empty string.
            for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                text.append(readLine);
                text.append('\n');
            }
            // Closing the BufferedReader also closes the wrapped reader and its stream.
            bufferedReader.close();
        } catch (IOException e) {
            // A read failure discards the lines already read and returns an empty string.
            text.setLength(0);
        }
        String result = text.toString();
        Intrinsics.checkNotNullExpressionValue(result, "text.toString()");
        return result;
    }

    /**
     * Throws the given Throwable as is, checked or not, without wrapping; the RuntimeException
     * return type lets callers write throw sneakyThrow(t), so Java treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
