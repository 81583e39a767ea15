/*
 * An empty public class with no fields or methods.
 */
package com.dalvetro.jimmydialogue.SJUtils;

public class ADs {
}
