/*
 * Groups fixed integer resource identifiers as public constants so other code can refer to them by
 * name; the class has no state or behaviour beyond these values.
 */
package app.resources;

public final class ParameterResourceIds {
    public static final int Lokalise_plurals = 0x7f110000;
    public static final int currentAngle = 0x7f110001;
    public static final int doorWidth = 0x7f110002;
    public static final int maximumAngle = 0x7f110003;
    public static final int mtrl_badge_content_description = 0x7f110004;
    public static final int parameter_value_label = 0x7f110005;
}
