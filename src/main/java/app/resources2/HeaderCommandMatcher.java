/*
 * Default reply matcher for HeaderCommand. A reply matches only when a response code was given and
 * the reply's instruction equals it, so a null code matches nothing.
 */
package app.resources2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderCommandMatcher extends Lambda<Boolean> implements Function1<Command, Boolean> {
    final /* synthetic */ Integer $responseCode;

    HeaderCommandMatcher(Integer num) {
        super(1);
        this.$responseCode = num;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        Intrinsics.checkNotNullParameter(command2, "it");
        return Boolean.valueOf(this.$responseCode != null && command2.getIns() == this.$responseCode.intValue());
    }
}
