package app.flow;

/**
 * People-flow limit of the door: the lowest and highest limit the door accepts, and the limit set now.
 */
public final class MaxFlow {
    private final int min;
    private final int max;
    private final int current;

    public MaxFlow(int min, int max, int current) {
        this.min = min;
        this.max = max;
        this.current = current;
    }

    public final int getMin() {
        return this.min;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int component1() {
        return this.min;
    }

    public final int component2() {
        return this.max;
    }

    public final int component3() {
        return this.current;
    }

    public final MaxFlow copy(int min, int max, int current) {
        return new MaxFlow(min, max, current);
    }

    public String toString() {
        return "MaxFlow(min=" + this.min + ", max=" + this.max + ", current=" + this.current + ')';
    }

    public int hashCode() {
        return (((this.min * 31) + this.max) * 31) + this.current;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxFlow)) {
            return false;
        }
        MaxFlow maxFlow = (MaxFlow) other;
        return this.min == maxFlow.min && this.max == maxFlow.max && this.current == maxFlow.current;
    }
}
