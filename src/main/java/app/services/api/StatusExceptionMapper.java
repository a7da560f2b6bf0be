/*
 * Implements ExceptionConverter by passing each Status to ApiExceptionUtil.fromStatus.
 */
package app.services.api;

import com.google.android.gms.common.api.Status;

public class StatusExceptionMapper implements ExceptionConverter {

    @Override
    public final Exception toException(Status status) {
        return com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
    }
}
