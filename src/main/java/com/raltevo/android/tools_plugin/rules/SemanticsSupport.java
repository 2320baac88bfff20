/*
 * Guards access to SemanticsExtractor behind a one-time capability check. The constructor runs
 * checkNodeSupport and creates the extractor only when the check passes. Afterwards
 * getSemanticsEntries and isTextModifier delegate to the extractor, or log an error and return
 * null or false when it was never created.
 */
package com.raltevo.android.tools_plugin.rules;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.view.ReflectionLookup;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings({"rawtypes"})
public class SemanticsSupport {

    public static final Logger logger = LogFactory.getLogger(SemanticsSupport.class);

    // Fixed at construction; helper is non-null exactly when this is true, and getSupported
    // reports the same value.
    public final boolean supported;
    public final SemanticsExtractor helper;

    public SemanticsSupport() {
        supported = checkNodeSupport();
        helper = supported ? new SemanticsExtractor() : null;
    }

    public Iterator<Map.Entry<SemanticsPropertyKey<?>, Object>> getSemanticsEntries(LayoutNode node) {
        if (helper == null) {
            logger.log('e', "TextElementNodesUtils is NULL");
            return null;
        }
        return helper.getSemanticsEntries(node);
    }

    public boolean getSupported() {
        return supported;
    }

    public boolean isTextModifier(Modifier modifier) {
        if (helper == null) {
            logger.log('e', "TextElementNodesUtils is NULL");
            return false;
        }
        return helper.isTextModifier(modifier);
    }

    // Passes only when ReflectionLookup resolves both the text element class and the NodeChain
    // class, and LayoutNode declares at least one field whose type is exactly that NodeChain
    // class. Each failing step logs which check failed and returns false.
    public final boolean checkNodeSupport() {
        Class<?> superClass = ReflectionLookup.getTextElementClass();
        if (superClass == null) {
            logger.log('e', "Failed Fetching TextAnnotatedStringElement class!");
            return false;
        }

        Class<?> fieldClass = ReflectionLookup.getNodeChainClass();
        if (fieldClass == null) {
            logger.log('e', "Failed Fetching NodeChain class!");
            return false;
        }

        Field[] declaredFields = LayoutNode.class.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getType().equals(fieldClass)) {
                return true;
            }
        }

        logger.log('e', "Failed detecting nodes Field in LayoutNode class!");
        return false;
    }
}
