/*
 * Represents one CSS rule as several alternative selector chains plus an ordered list of style
 * appliers. matches tries each chain in turn and succeeds on the first that matches; matchesChain
 * checks each part against the current tag, then moves to the tag returned by Lil() before
 * checking the next part. applyStyles passes a Style through every applier in list order, handing
 * each the stored parser context, and returns the final Style.
 */
package html.rules;

import spanner.HtmlTextParser;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.u4e28lL_2;

/**
 * A CSS rule: alternative selector chains and the style appliers used when one of them matches.
 */
public class CssRule {

    /**
     * Passed to every style applier in applyStyles; set once by the constructor.
     */
    public HtmlTextParser tagContext;

    /**
     * Alternative selector chains; the rule matches a tag if any chain matches it.
     */
    public List<List<StyleRules.SelectorPart>> selectorGroups = new ArrayList<>();

    public List<StyleRules.StyleApplier> styleAppliers;

    /**
     * Returned by toString, so it is the rule's text form.
     */
    public String label;

    public CssRule(HtmlTextParser context,
                   List<List<StyleRules.SelectorPart>> selectorGroups,
                   List<StyleRules.StyleApplier> styleAppliers,
                   String label) {
        this.tagContext = context;
        // Stores the given list as is, replacing the empty default from the field initializer.
        this.selectorGroups = selectorGroups;
        this.styleAppliers = styleAppliers;
        this.label = label;
    }

    /**
     * An empty chain returns true. Each part is tested against a different tag: first the given
     * one, then the one from Lil(), and so on; the first failing part returns false. Example: a
     * two-part chain checks part one on tag and part two on tag.Lil().
     */
    public static boolean matchesChain(List<StyleRules.SelectorPart> selectorParts, u4e28lL_2 tag) {

        for (StyleRules.SelectorPart part : selectorParts) {
            if (!part.matches(tag)) {
                return false;
            }
            tag = tag.Lil();
        }

        return true;
    }

    /**
     * Each applier receives the previous result, so later appliers see earlier changes; with no
     * appliers the old style is returned unchanged.
     */
    public Style applyStyles(Style oldStyle) {
        Style newStyle = oldStyle;
        for (StyleRules.StyleApplier applier : styleAppliers) {
            newStyle = applier.apply(newStyle, tagContext);
        }

        return newStyle;
    }

    /**
     * With no selector groups this returns false; the first matching chain ends the search.
     */
    public boolean matches(u4e28lL_2 tag) {
        for (List<StyleRules.SelectorPart> selectorParts : selectorGroups) {
            if (matchesChain(selectorParts, tag)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return label;
    }
}
