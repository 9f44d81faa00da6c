/*
 * Declares an empty public class with no fields or methods.
 */
package hu.jalnenex.netbankdroid;

public class DataBindingTriggerClass {
}
