/*
 * Holds one title string whose getter returns empty text instead of null.
 */
package com.evdarex.pro.model.title;

import com.melvinor.utils.StringUtils;

public class ProAdvantagesTitleData {
  public String getTopSuppliersTitle() {
    return StringUtils.nullToEmpty(topSuppliersTitle);
  }

  private String topSuppliersTitle;
}
