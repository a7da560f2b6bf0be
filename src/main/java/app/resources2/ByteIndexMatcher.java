package app.resources2;

import app.util.ByteUtils;

final class ByteIndexMatcher extends a9.n_2<Boolean> implements z8.l_2<Command, Boolean> {

    final int index;

    ByteIndexMatcher(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        a9.m_2.g(command2, "it");
        return (command2.getIns() == 137 && ByteUtils.unsignedByte(((Number) command2.getPayload().get(0)).byteValue()) == this.index);
    }
}
