/*
 * Integer ids for data binding properties, numbered consecutively from zero.
 */
package hu.jalnenex.netbankdroid;

public class BR {
  public static final int _all = 0;
  public static final int cel = 1;
}
