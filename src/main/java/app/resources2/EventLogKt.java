/*
 * Converts received commands into LogEntry records. Payload byte 0 becomes the entry number, byte
 * 1 compared with 1 becomes a flag text through AppVersion.formatFlag, and bytes 2 to 5 become a
 * time string. buildLogEntry and formatTime hold the steps the public converters share.
 */
package app.resources2;

import android.content.Context;

import app.resources3.StringResourceIds;

import app.util.AppVersion;

import app.util.ByteUtils;

import assa.commonmodel.eventlog.LogEntry;

import assa.commonmodel.parameter.Parameter;

import definitions.CtiDefinitions;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogKt {

    private static final LogEntry buildLogEntry(Command command, long j, Context context, String str, boolean z) {
        String time = formatTime(command, j, z);
        // The byte is widened with its sign, so values above 127 give negative numbers.
        return new LogEntry((int) command.getPayload().get(0).byteValue(), AppVersion.formatFlag(command.getPayload().get(1).byteValue() == 1, context), str, time);
    }

    public static final LogEntry toEventLogEntry(Command command, CtiDefinitions ctiDefinitions, long j, Context context, boolean z) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        Intrinsics.checkNotNullParameter(ctiDefinitions, "ctiDefinitions");
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }


    private static final String formatTime(Command command, long j, boolean z) {
        long o = ByteUtils.toLong$default(command.getPayload().subList(2, 6), false, 1, null);
        // With z false the value is taken as seconds after j in milliseconds, so 90 gives j +
        // 90000. With z true it is shown as a duration in seconds.
        return !z ? AppVersion.formatTimestamp((o * 1000) + j) : (String) AppVersion.formatDuration$default(o, TimeUnit.SECONDS, 0, false, 6, null).getFirst();
    }

    public static final LogEntry toNewStartLogEntry(Command command, CtiDefinitions ctiDefinitions, long j, Context context, boolean z) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        Intrinsics.checkNotNullParameter(ctiDefinitions, "ctiDefinitions");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only a first payload byte of 97 produces a new-start entry here.
        if (command.getPayload().get(0).byteValue() != 97) {
            throw null;
        }
        String string = context.getString(StringResourceIds.EV_NEW_START);
        if (string == null) {
            // A missing resource string becomes an empty description rather than null.
            string = "";
        }
        return buildLogEntry(command, j, context, string, z);
    }

    public static final Parameter toParameter(Command command, CtiDefinitions ctiDefinitions) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        Intrinsics.checkNotNullParameter(ctiDefinitions, "ctiDefinitions");
        command.getPayload().get(0).byteValue();
        throw null;
    }

}
