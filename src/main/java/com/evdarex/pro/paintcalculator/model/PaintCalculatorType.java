/*
 * Two paint modes, each fixing coverage per gallon and the area that one door or one window
 * removes from a wall.
 */
package com.evdarex.pro.paintcalculator.model;

public enum PaintCalculatorType {
  /**
   * Interior paint covers more per gallon than exterior.
   */
  INTERIOR(400, 21, 15),
  EXTERIOR(350, 21, 15);

  final int coveragePerGallon;
  final int areaPerDoor;
  final int areaPerWindow;

  PaintCalculatorType(int coveragePerGallon, int areaPerDoor, int areaPerWindow) {
    this.coveragePerGallon = coveragePerGallon;
    this.areaPerDoor = areaPerDoor;
    this.areaPerWindow = areaPerWindow;
  }

  public int getCoveragePerGallon() {
    return coveragePerGallon;
  }

  public int getAreaPerDoor() {
    return areaPerDoor;
  }

  public int getAreaPerWindow() {
    return areaPerWindow;
  }
}
