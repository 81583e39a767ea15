/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

public class JimmySettings {
}
