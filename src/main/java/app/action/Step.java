package app.action;

import x0.j_2;

public abstract class Step {
    public final int start;
    public final int end;

    public Step(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void run(j_2 ctx);
}
