/*
 * Finds the text modifier node in a Compose layout node's modifier chain and reads its semantics
 * properties. getSemanticsEntries takes the head of the node's chain and passes it to
 * findSemanticsNode. That method walks the chain recursively until it reaches a simple-string or
 * annotated-string text node. The node then applies its semantics to a new configuration, whose
 * entry iterator is returned. isTextModifier makes the matching check at the modifier-element
 * level, for the three text element types.
 */
package com.raltevo.android.tools_plugin.rules;

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings({"rawtypes"})
public class SemanticsExtractor {

    public static final Logger logger = LogFactory.getLogger(SemanticsExtractor.class);
    // Each call fills its own configuration, and the returned iterator reads that object.
    public final SemanticsConfiguration configuration;

    public SemanticsExtractor() {
        this.configuration = new SemanticsConfiguration();
    }

    // Recursive search, one call per visited node, returning the first TextStringSimpleNode or
    // TextAnnotatedStringNode found, or null when the chain ends. A
    // SelectableTextAnnotatedStringNode is entered through its delegate rather than its child, so
    // nodes after it in the chain are not visited.
    public final SemanticsModifierNode findSemanticsNode(Modifier.Node head) {
        SemanticsModifierNode result = null;
        if (head == null) {
            return null;
        } else if (head instanceof TextStringSimpleNode) {
            result = (SemanticsModifierNode) head;
        } else if (head instanceof TextAnnotatedStringNode) {
            result = (SemanticsModifierNode) head;
        } else {
            Modifier.Node childNode;
            if (head instanceof SelectableTextAnnotatedStringNode) {
                SelectableTextAnnotatedStringNode selectableNode = (SelectableTextAnnotatedStringNode) head;
                childNode = selectableNode.getDelegate$ui_release();
            } else {
                if (head.getChild$ui_release() == null) {
                    return result;
                }
                childNode = head.getChild$ui_release();
            }
            result = findSemanticsNode(childNode);
        }
        return result;
    }

    public Boolean isTextModifier(Modifier modifier) {
        return modifier instanceof TextAnnotatedStringElement
            || modifier instanceof TextStringSimpleElement
            || modifier instanceof SelectableTextAnnotatedStringElement;
    }

    // Returns null when no text node is found in the chain or when applying semantics throws. Both
    // exception branches log the same message, so the log does not tell a ClassCastException from
    // any other failure.
    public Iterator<Map.Entry<SemanticsPropertyKey<?>, Object>> getSemanticsEntries(LayoutNode node) {
        NodeChain nodes = node.getNodes$ui_release();
        Modifier.Node head = nodes.getHead$ui_release();
        SemanticsModifierNode semanticNode = findSemanticsNode(head);
        if (semanticNode != null) {
            try {
                SemanticsConfiguration nodeConfiguration = new SemanticsConfiguration();
                semanticNode.applySemantics(nodeConfiguration);
                return nodeConfiguration.iterator();
            } catch (ClassCastException ex) {
                logger.log('e', "Failed extracting semantics from node", ex);
            } catch (Exception ex) {
                logger.log('e', "Failed extracting semantics from node", ex);
            }
        }
        return null;
    }
}
