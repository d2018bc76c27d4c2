/*
 * Empty public class with no members, state or behavior.
 */
package ir.jalredor.cardholder.dariush;

public class DataBindingTriggerClass {}
