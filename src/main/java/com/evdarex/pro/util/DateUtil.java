/*
 * Formats epoch milliseconds as a month/day/year date and as a 12-hour time. The shared formatters
 * take their locale when the class loads, while the time zone is set from defaultTimeZone on every
 * call, so reassigning defaultTimeZone changes later output.
 */
package com.evdarex.pro.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

  public static Locale defaultLocale = Locale.getDefault();
  public static TimeZone defaultTimeZone = TimeZone.getDefault();

  private static DateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", defaultLocale);
  private static DateFormat SIMPLE_TIME_FORMAT = new SimpleDateFormat("h:mm a", defaultLocale);

  /**
   * For millis 0 with defaultTimeZone set to UTC this yields 01/01/1970, and formatSimpleTime
   * yields 12:00 AM in an English locale.
   */
  public static String formatSimpleDate(long millis) {
    SIMPLE_DATE_FORMAT.setTimeZone(defaultTimeZone);
    return SIMPLE_DATE_FORMAT.format(getDate(millis));
  }

  public static String formatSimpleTime(long millis) {
    SIMPLE_TIME_FORMAT.setTimeZone(defaultTimeZone);
    return SIMPLE_TIME_FORMAT.format(getDate(millis));
  }

  public static java.time.Instant formatDateTimeForPromotions(long dateMillis)
  {
    ZoneId utc = ZoneId.of("UTC");
    return Instant.ofEpochMilli(dateMillis).atZone(utc).toInstant();
  }

  public static Date getDate(long millis) {
    return new Date(millis);
  }

}
