package app.resources2;

import app.connection.AbstractDataHandler;

/**
 * Überprüft ob eine empfangene Nachricht zu der übermittelten Frage passt.
 */
final class CommandFilter extends a9.n_2<Boolean> implements z8.l_2<AbstractDataHandler, Boolean> {
    final /* synthetic */ z8.l_2<Command, Boolean> $matcher;

    CommandFilter(z8.l_2<? super Command, Boolean> oneArgFunction) {
        super(1);
        this.$matcher = (z8.l_2<Command, Boolean>) oneArgFunction;
    }

    @Override
    public final Boolean invoke(AbstractDataHandler abstractDataHandler) {
        Command command;
        a9.m_2.g(abstractDataHandler, "message");
        if (abstractDataHandler instanceof Command) {
            command = (Command) abstractDataHandler;
        } else {
            command = null;
        }
        boolean matches = false;
        if (command != null) {
            Boolean invoked = this.$matcher != null ? this.$matcher.invoke(command) : null;
            matches = a9.m_2.b(invoked, (Object)true);
        }
        return matches;
    }
}
