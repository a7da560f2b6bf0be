/*
 * Checks an entered PIN by loading the bytes of the internal file "pinTest" and asking the shared
 * RegistrationRepository whether they decrypt with that PIN. The repository comes from its factory
 * at construction, and verifyPin returns the repository's boolean answer directly.
 */
package assa.security2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.FileUtils;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.List;

public final class PinTestViewModel extends AndroidViewModel {
    private final RegistrationRepository repository;

    public PinTestViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = RegistrationRepository.FACTORY.getInstance(application);
    }

    public final boolean verifyPin(List<Integer> enteredPin) {
        Intrinsics.checkNotNullParameter(enteredPin, "pin");
        RegistrationRepository registrationRepository = this.repository;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication<Application>()");
        InputStream in = FileUtils.openInternalFile(application, "pinTest");
        byte[] pinTest;
        // A missing or unreadable test file is treated as empty
        if (in == null || (pinTest = ByteStreamsKt.readBytes(in)) == null) {
            pinTest = new byte[0];
        }
        // When there is no file, an empty array is passed, so the outcome in that case rests
        // entirely on decryptWithPin.
        return registrationRepository.decryptWithPin(enteredPin, pinTest);
    }
}
