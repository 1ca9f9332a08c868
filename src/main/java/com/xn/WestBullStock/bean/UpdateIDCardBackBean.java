/*
 * Declares an empty class with no fields or methods.
 */
package com.xn.WestBullStock.bean;

public class UpdateIDCardBackBean {
}
