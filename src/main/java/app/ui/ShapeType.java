/*
 * Maps shape kinds to integer ids: RECTANGLE to 0 and CIRCLE to 1.
 */
package app.ui;

public enum ShapeType {
    RECTANGLE(0),
    CIRCLE(1);
    
    ShapeType(final int value) {
        this.id = value;
    }
    public final int getId() {
        return id;
    }
    /**
     * Changes the id on the shared constant, which changes what fromId matches afterwards.
     */
    public final void setId(final int newValue) {
        id = newValue;
    }
    public final static Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Scans constants in declaration order and falls back to RECTANGLE for unknown ids, so
         * fromId(5) returns RECTANGLE.
         */
        public final ShapeType fromId(final int value) {
            for (final ShapeType ty : values()) {
                if (ty.getId() == value)
                    return ty;
            }
            return RECTANGLE;
        }
    }
    private int id;
}
