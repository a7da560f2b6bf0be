package app.services.api;

import com.google.android.gms.common.api.Status;

// Turns a failed Status into the exception that reports it.
public interface ExceptionConverter {
    Exception toException(Status status);
}
