/*
 * Estimates paint needs for one room from whole-number wall dimensions and opening counts.
 * calculatePaintableSquareFootage subtracts door and window areas taken from the chosen
 * PaintCalculatorType and derives a ceiling area from the wall length alone. It then converts both
 * areas to gallons per coat, rounded up to a tenth. PaintCalculation clamps every negative figure
 * to zero and exposes the four results.
 */
package com.evdarex.pro.paintcalculator;

import com.evdarex.pro.paintcalculator.model.PaintCalculatorType;

/**
 * Paint calculator
 */
public class PaintCalculator {

  private PaintCalculator() {
    throw new IllegalStateException("Utility class PaintCalculator");
  }

  public static PaintCalculation calculatePaintableSquareFootage(int wallHeight, int wallLength,
      int numberOfWindows, int numberOfDoors, PaintCalculatorType paintCalculatorType) {

    // Example: height 8, length 40, 2 windows and 1 door with INTERIOR give 320 - 21 - 30 = 269;
    // enough openings can make this negative.
    int sqfLeftForWall =
        wallHeight * wallLength - paintCalculatorType.getAreaPerDoor() * numberOfDoors
            - paintCalculatorType.getAreaPerWindow() * numberOfWindows;

    double gallonPerCoatForWalls = ((double) sqfLeftForWall) / paintCalculatorType
        .getCoveragePerGallon();
    // Rounds up to the next tenth: 0.6125 rounds to 0.6, which is below it, so 0.1 is added for
    // 0.7; 0.6725 rounds to 0.7 and is kept.
    gallonPerCoatForWalls = Math.round(gallonPerCoatForWalls * 10d) / 10d < gallonPerCoatForWalls
        ? Math.round(gallonPerCoatForWalls * 10d) / 10d + 0.1
        : Math.round(gallonPerCoatForWalls * 10d) / 10d;

    // Ceiling area is a quarter of the wall length, squared and rounded up: length 40 gives 10
    // squared = 100, which at 400 per gallon is 0.25 and rounds up to 0.3.
    int sqfLeftForCeiling = (int) Math.ceil(Math.pow(wallLength / 4d, 2));
    double gallonPerCoatForCeiling = ((double) sqfLeftForCeiling) / paintCalculatorType
        .getCoveragePerGallon();
    gallonPerCoatForCeiling =
        Math.round(gallonPerCoatForCeiling * 10d) / 10d < gallonPerCoatForCeiling
            ? Math.round(gallonPerCoatForCeiling * 10d) / 10d
            + 0.1 : Math.round(gallonPerCoatForCeiling * 10d) / 10d;

    return new PaintCalculation(sqfLeftForWall, sqfLeftForCeiling, gallonPerCoatForWalls,
        gallonPerCoatForCeiling);
  }

  public static class PaintCalculation {
    final int squareFootageForWalls;
    final int squareFootageForCeiling;
    final double gallonsPerCoatForWalls;
    final double gallonsPerCoatForCeiling;

    public PaintCalculation(int sqfLeftForWalls, int sqfLeftForCeiling,
        double gallonPerCoatForWalls,
        double gallonPerCoatForCeiling) {
      // Negative inputs are stored as zero.
      this.squareFootageForWalls = sqfLeftForWalls > 0 ? sqfLeftForWalls : 0;
      this.squareFootageForCeiling =
          sqfLeftForCeiling > 0 ? sqfLeftForCeiling : 0;
      this.gallonsPerCoatForWalls =
          gallonPerCoatForWalls > 0 ? gallonPerCoatForWalls : 0;
      this.gallonsPerCoatForCeiling =
          gallonPerCoatForCeiling > 0 ? gallonPerCoatForCeiling : 0;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder();
      String NEW_LINE = "\n";

      result.append("SquareFootageForWalls = ").append(squareFootageForWalls)
          .append(NEW_LINE);
      result.append("SquareFootageForCeiling = ").append(squareFootageForCeiling)
          .append(NEW_LINE);
      result.append("GallonsPerCoatForWalls = ").append(gallonsPerCoatForWalls).append(NEW_LINE);
      result.append("GallonsPerCoatForCeiling = ").append(gallonsPerCoatForCeiling).append(NEW_LINE);

      return result.toString();
    }

    public int getSquareFootageForWalls() {
      return squareFootageForWalls;
    }

    public int getSquareFootageForCeiling() {
      return squareFootageForCeiling;
    }

    public double getGallonsPerCoatForWalls() {
      return gallonsPerCoatForWalls;
    }

    public double getGallonsPerCoatForCeiling() {
      return gallonsPerCoatForCeiling;
    }
  }
}
