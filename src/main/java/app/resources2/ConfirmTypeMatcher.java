package app.resources2;

import app.connection.PinEntryMode;

final class ConfirmTypeMatcher extends a9.n_2<Boolean> implements z8.l_2<Command, Boolean> {
    final /* synthetic */ PinEntryMode $confirmType;

    ConfirmTypeMatcher(PinEntryMode pinEntryMode) {
        super(1);
        this.$confirmType = pinEntryMode;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        a9.m_2.g(command2, "it");
        return Boolean.valueOf(q8.n_2.g(Integer.valueOf(this.$confirmType == PinEntryMode.NONE ? 9 : 204), Integer.valueOf(206)).contains(command2.getIns()));
    }
}
