/*
 * Holds an immutable set of four int edges, left, top, right and bottom. A FrameBounds can be
 * created only through the nested Builder: its chained setters record the edges and build() copies
 * them into a new instance.
 */
package app.vision;

public class FrameBounds {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Private, so Builder.build() is the only way to create an instance.
     */
    private FrameBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getLeft() {
        return left;
    }

    /**
     * Any edge that is never set stays at the int default of 0; each setter returns this so calls
     * can be chained.
     */
    public static class Builder {
        private int left;
        private int top;
        private int right;
        private int bottom;

        /**
         * The edges are copied as ints, so calling a setter afterwards and building again leaves
         * earlier results unchanged.
         */
        public FrameBounds build() {
            return new FrameBounds(left, top, right, bottom);
        }

        public Builder setBottom(int bottom) {
            this.bottom = bottom;
            return this;
        }

        public Builder setTop(int top) {
            this.top = top;
            return this;
        }

        public Builder setRight(int right) {
            this.right = right;
            return this;
        }

        public Builder setLeft(int left) {
            this.left = left;
            return this;
        }
    }
}
