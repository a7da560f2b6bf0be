/*
 * Three parallel key arrays for phones and emails; the same index (0, 1, 2) pairs each value key
 * with its type key.
 */
package contact;

public class ContactFields {
    public static final String[] phoneKeys = new String[]{"phone", "secondary_phone", "tertiary_phone"};

    public static final String[] phoneTypeKeys = new String[]{"phone_type", "secondary_phone_type", "tertiary_phone_type"};

    public static final String[] emailKeys = new String[]{"email", "secondary_email", "tertiary_email"};

    public static final String[] emailTypeKeys = new String[]{"email_type", "secondary_email_type", "tertiary_email_type"};
}
