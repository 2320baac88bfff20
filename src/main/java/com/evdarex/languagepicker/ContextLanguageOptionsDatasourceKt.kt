/*
 * Collects the language tags declared in the locales_config XML resource by walking it event by
 * event with a pull parser.
 */
@file:JvmName("ContextLanguageOptionsDatasourceKt")

package com.evdarex.languagepicker

import android.content.Context
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun Context.getLanguageTags(): MutableList<String> {
  val list = mutableListOf<String>()
  try {
    val xmlPullParser = resources.getXml(R.xml.locales_config)

    while (xmlPullParser.eventType != XmlPullParser.END_DOCUMENT) {
      if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
        if (xmlPullParser.name == "locale") {
          // Reads the first attribute of each locale element by its position, not by its name.
          val langTag = xmlPullParser.getAttributeValue(0)
          list.add(langTag)
        }
      }
      // Advancing after every event, including ones that don't match, is what moves the loop
      // toward END_DOCUMENT.
      xmlPullParser.next()
    }
  } catch (e: XmlPullParserException) {
    // Parsing errors keep the tags read so far
  } catch (e: IOException) {
    // Read errors keep the tags read so far
  }
  return list
}
