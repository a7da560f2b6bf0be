package app.resources2;

final class HeaderCommandMatcher extends a9.n_2<Boolean> implements z8.l_2<Command, Boolean> {
    final /* synthetic */ Integer $responseCode;

    HeaderCommandMatcher(Integer num) {
        super(1);
        this.$responseCode = num;
    }

    @Override
    public final Boolean invoke(Command command) {
        Command command2 = command;
        a9.m_2.g(command2, "it");
        return Boolean.valueOf(this.$responseCode != null && command2.getIns() == this.$responseCode.intValue());
    }
}
