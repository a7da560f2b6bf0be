/*
 * Holds three fixed int resource ids, all final: two are assigned in the static block and one
 * inline.
 */
package app.resources3;

public final class ResourceIds {
    public static final int productsquasar_cn;
    public static final int productsquasar_usa;
    public static final int zxing_beep = 2131886082;

    static {
        productsquasar_cn = 2131886080;
        productsquasar_usa = 2131886081;
    }
}
