/*
 * Lists integer identifiers for theme attributes such as alpha, elevation, drawer style and a set
 * of font settings. Code passes these values into attribute lookups, so each value must match the
 * app's generated resource table.
 */
package app.resources4;

public final class AttrIds {
  public static final int alpha = 0x7f04003e;

  public static final int drawerLayoutStyle = 0x7f04017a;

  public static final int elevation = 0x7f040182;

  public static final int font = 0x7f0401d6;

  /**
   * These six entries identify the font-provider attributes (authority, certificates, fetch
   * strategy, timeout, package and query) used when a font is requested from a provider.
   */
  public static final int fontProviderAuthority = 0x7f0401d8;

  public static final int fontProviderCerts = 0x7f0401d9;

  public static final int fontProviderFetchStrategy = 0x7f0401da;

  public static final int fontProviderFetchTimeout = 0x7f0401db;

  public static final int fontProviderPackage = 0x7f0401dc;

  public static final int fontProviderQuery = 0x7f0401dd;

  public static final int fontStyle = 0x7f0401df;

  public static final int fontVariationSettings = 0x7f0401e0;

  public static final int fontWeight = 0x7f0401e1;

  public static final int ttcIndex = 0x7f040478;
}
