/*
 * Declares an empty public class with no fields or methods.
 */
package com.torneria.name.parse.tool.utils;

public class StructureCSVConstants {

}
