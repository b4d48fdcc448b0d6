package com.capgemini.carvdm.graph.intermediate;

/**
 * The perimeter of the geometrical object is divided into four parts, and the
 * four perimeter points are defined as "EAST", "SOUTH", "WEST" and "NORTH".
 * 
 * The logical points are placed in 90 degree steps, counting clockwise.
 * So EAST is at zero degrees and NORTH is at 270 degrees.
 */
public enum LogicalPerimeterOrientation { EAST, SOUTH, WEST, NORTH };
