/*
 * Names the two help screens: interior and exterior paint calculator.
 */
package com.evdarex.pro.paintcalculator.model;

public enum HelpScreenType {
  PAINT_CALCULATOR_INTERIOR, PAINT_CALCULATOR_EXTERIOR;

  HelpScreenType(){

  }
}
