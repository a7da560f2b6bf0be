/*
 * Adapts a Command matcher to the AbstractDataHandler filter that Command passes to its superclass
 * constructor. An incoming message is accepted only when it is a Command that the wrapped matcher
 * approves.
 */
package app.resources2;

import app.connection.AbstractDataHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Überprüft ob eine empfangene Nachricht zu der übermittelten Frage passt.
 */
final class CommandFilter extends Lambda<Boolean> implements Function1<AbstractDataHandler, Boolean> {
    final /* synthetic */ Function1<Command, Boolean> $matcher;

    CommandFilter(Function1<? super Command, Boolean> oneArgFunction) {
        super(1);
        this.$matcher = (Function1<Command, Boolean>) oneArgFunction;
    }

    @Override
    public final Boolean invoke(AbstractDataHandler abstractDataHandler) {
        Command command;
        Intrinsics.checkNotNullParameter(abstractDataHandler, "message");
        // Any message that is not a Command is rejected without calling the matcher.
        if (abstractDataHandler instanceof Command) {
            command = (Command) abstractDataHandler;
        } else {
            command = null;
        }
        boolean matches = false;
        if (command != null) {
            Boolean invoked = this.$matcher != null ? this.$matcher.invoke(command) : null;
            // Comparing with true through areEqual turns a null matcher, a null result and false
            // alike into false.
            matches = Intrinsics.areEqual(invoked, (Object)true);
        }
        return matches;
    }
}
