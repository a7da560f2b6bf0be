package app.resources2;

final class SingleByteMatcher extends a9.n_2<Boolean> implements z8.l_2<Command, Boolean> {
    final /* synthetic */ int $index;

    SingleByteMatcher(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        a9.m_2.g(command2, "it");
        return Boolean.valueOf(command2.getIns() == 115 && ((Number) command2.getPayload().get(0)).byteValue() == this.$index);
    }
}
