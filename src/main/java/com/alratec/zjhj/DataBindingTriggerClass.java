/*
 * Declares an empty public class with no fields or methods.
 */
package com.alratec.zjhj;

public class DataBindingTriggerClass {
}
