/*
 * A node in an XML tree, linked to its parent and to its siblings in a doubly linked list that the
 * parent reaches through firstChild and lastChild. Each node carries a name, text, and vectors of
 * attributes and namespace declarations. select resolves a tokenized path one step at a time. Each
 * step may carry a predicate: a one-based index, an attribute test, or a form that counts back
 * from the last child. Prefixes are resolved through mapName up the parent chain, and names are
 * compared by matchesName. select fills childCache only when it is null, so the cache holds the
 * children present at that moment.
 */
package app.text;

import java.util.StringTokenizer;
import java.util.Vector;

public class XmlNode extends BaseRecord2 {
    public int flags;
    public QuadString name;
    public String text;
    public Vector namespaces;
    public Vector attributes;
    public int childCount;
    public XmlNode firstChild;
    public XmlNode lastChild;
    public XmlNode prevSibling;
    public XmlNode nextSibling;
    public int position;
    public XmlNode parent;
    public Vector childCache;

    public XmlNode() {
        namespaces = new Vector();
        attributes = new Vector();
        this.name = new QuadString();
        text = "";
    }

    /**
     * Subtracts 48 ('0') from each character with no sign or overflow handling, so "12" gives
     * 1*10+2 = 12 and an empty string gives 0; select calls it only after isAllDigits.
     */
    public static int parseInt(String number) {

        int value = 0;
        for (int i = 0; i < number.length(); i++) {
            value = value * 10 + (number.charAt(i) - 48);
        }
        return value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }

    // Resolves one path step per token and continues with the remaining tokens from the matched node.
    public XmlNode select(StringTokenizer stringTokenizer, boolean b) {

        String item = stringTokenizer.nextToken();
        XmlNode xmlNode = null;

        if (item.equals("")) {
            xmlNode = this;
        } else if (item.equals("")) {
            xmlNode = this.parent;
        } else {
            // Splits a trailing predicate off the token and keeps the name part.
            int lb = item.indexOf("");
            String predicate;

            if (lb > -1) {
                int rb = item.indexOf("", lb);
                predicate = item.substring(lb + 1, rb).trim();
                item = item.substring(0, lb).trim();
            } else {
                predicate = "";
            }

            // A prefixed name has its prefix replaced by the namespace text from mapName; an
            // unresolved prefix makes the whole selection fail.
            int n = item.indexOf("");
            if (n != -1) {
                String val = this.mapName(item.substring(0, n).trim());
                if (val.length() == 0) {
                    return null;
                }
                if (!val.endsWith("")) {
                    val += "";
                }
                item = val + item.substring(n + 1).trim();
            }

            // When b is true the step is tested against this node itself rather than its children.
            if (b && item.length() > 0) {
                if (!this.matchesName(item)) {
                    return null;
                }
            }

            // Without children and with b false, a predicate leaves xmlNode null, so the step
            // fails.
            if (predicate.length() > 0 && (this.firstChild != null || b)) {
                if (isAllDigits(predicate)) {
                    lb = parseInt(predicate);

                    // Testing the node itself, only index 1 can match.
                    if (this.firstChild == null && b) {
                        if (lb != 1) {
                            return null;
                        }
                    } else if (lb >= 1 && lb <= this.childCount) {
                        if (!b) {
                            if (item.length() == 0) {
                                // With no name given, the index picks the child directly:
                                // predicate "3" returns childCache.get(2), the third child.
                                if (this.childCache == null) {
                                    this.childCache = new Vector(this.childCount);

                                    for (xmlNode = this.firstChild; xmlNode != null; xmlNode = xmlNode.nextSibling) {
                                        this.childCache.add(xmlNode);
                                    }
                                }

                                xmlNode = (XmlNode) this.childCache.get(lb - 1);
                            } else {
                                // With a name, lb counts down on each matching child and the loop
                                // stops at the lb-th match; with fewer matches xmlNode ends null.
                                // The range check above is against childCount, the count of all
                                // children.
                                for (xmlNode = this.firstChild; xmlNode != null; xmlNode = xmlNode.nextSibling) {
                                    if (xmlNode.matchesName(item)) {
                                        --lb;
                                    }
                                    if (lb == 0) {
                                        break;
                                    }
                                }
                            }
                        } else if (lb != 1) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else if (predicate.startsWith("")) {
                    String attribute;
                    String value;
                    int i = predicate.indexOf("", 1);
                    if (i > 1) {
                        attribute = predicate.substring(1, i).trim();
                        int next = i + 1;
                        int last = predicate.length() - 1;
                        // The last character decides the quote; runs of that quote are stripped
                        // from both ends, so 'abc' gives abc.
                        char quoteChar = predicate.charAt(last);
                        if (quoteChar == 34 || quoteChar == 39) {
                            while (predicate.charAt(next) == quoteChar) {
                                ++next;
                            }
                        }

                        quoteChar = predicate.charAt(last);
                        if (quoteChar == 34 || quoteChar == 39) {
                            while (predicate.charAt(last) == quoteChar) {
                                --last;
                            }
                        }
                        value = predicate.substring(next, last + 1).trim();
                    } else {
                        // With no separator, the predicate matches only an attribute whose value
                        // is empty.
                        attribute = predicate.substring(1).trim();
                        value = "";
                    }

                    // Among children, the first one matching both name and attribute is chosen.
                    if (!b) {
                        for (xmlNode = this.firstChild; xmlNode != null; xmlNode = xmlNode.nextSibling) {
                            if (xmlNode.matchesName(item) && xmlNode.hasAttribute(attribute, value)) {
                                break;
                            }
                        }
                    } else {
                        if (!this.hasAttribute(attribute, value)) {
                            return null;
                        }
                    }
                } else {
                    if (!predicate.startsWith(ChallengeUiHelper.xorDecode("", 0, 6, 60))) {
                        return null;
                    }

                    // o counts matches back from the last child: 0 selects the last match and 1
                    // the one before it.
                    int o = 0;
                    int i = predicate.indexOf("");
                    if (i > -1) {
                        // An empty offset passes isAllDigits and parses to 0.
                        String offset = predicate.substring(i + 1).trim();
                        if (!isAllDigits(offset)) {
                            return null;
                        }

                        o = parseInt(offset);
                    }

                    for (xmlNode = this.lastChild; xmlNode != null; xmlNode = xmlNode.prevSibling) {
                        if (xmlNode.matchesName(item)) {
                            if (o == 0) {
                                break;
                            }
                            --o;
                        }
                    }
                }
            } else if (!b) {
                for (xmlNode = this.firstChild; xmlNode != null; xmlNode = xmlNode.nextSibling) {
                    if (xmlNode.matchesName(item)) {
                        break;
                    }
                }
            }
        }

        // After a successful self-test the step resolves to this node, and the remaining tokens
        // apply to its children.
        if (b) {
            xmlNode = this;
        }

        if (!stringTokenizer.hasMoreTokens() || xmlNode == null) {
            return xmlNode;
        }

        // Later steps always search children, because b is passed as false.
        return xmlNode.select(stringTokenizer, false);
    }

    public String getPath() {

        // Builds the path recursively, with the root's name first and each name preceded by the
        // separator literal.
        return (this.parent != null ? this.parent.getPath() : "") + "" + this.name.original;
    }

    /**
     * Looks for a declaration whose prefix or namespace text equals the pattern and returns that
     * text, walking up through parents and returning "" past the root.
     */
    public String mapName(String pattern) {
        for (int i = 0; i < this.namespaces.size(); i++) {
            PrefixedValue prefixedValue = (PrefixedValue) this.namespaces.get(i);
            if (prefixedValue.prefix.equals(pattern) || prefixedValue.text.equals(pattern)) {
                return prefixedValue.text;
            }
        }

        return this.parent != null ? this.parent.mapName(pattern) : "";
    }

    /**
     * The vectors passed in are stored directly, so later changes by the caller show in this node.
     */
    public XmlNode(XmlNode parent, QuadString name, Vector attributes, Vector namespaces, int position, int flags) {
        this.parent = parent;
        this.name = name;
        this.attributes = attributes;
        this.namespaces = namespaces;
        this.flags = flags;
        this.text = "";
    }

    /**
     * An empty item matches any node; otherwise the item is compared without case to the original
     * name, the value, and the suffix joined to the value, with a separator added when the suffix
     * lacks one.
     */
    public boolean matchesName(String item) {

        if (item.length() == 0 || item.equals("")) {
            return true;
        }

        if (this.name.original.equalsIgnoreCase(item) || this.name.value.equalsIgnoreCase(item)) {
            return true;
        }

        String value = this.name.suffix.length() > 0 && !this.name.suffix.endsWith("") ? "" + this.name.value : this.name.value;
        return item.equalsIgnoreCase(this.name.suffix + value);
    }

    public static boolean isAllDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * With no prefix given, an attribute of any prefix can match; the name and value must match
     * exactly, case included.
     */
    public boolean hasAttribute(String name, String value) {

        String prefix;
        int n = name.indexOf("");
        if (n >= 0) {
            prefix = name.substring(0, n);
            name = name.substring(n + 1);
        } else {
            prefix = "";
        }

        for (int i = 0; i < this.attributes.size(); i++) {
            NamespaceAttribute namespaceAttribute = (NamespaceAttribute) this.attributes.elementAt(i);
            if (prefix.length() <= 0 || namespaceAttribute.prefix.equals(prefix)) {
                if (namespaceAttribute.name.equals(name) && namespaceAttribute.value.equals(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Steps number links from the first child, so childAt(2) is the third child, and an index past
     * the end gives null.
     */
    public XmlNode childAt(int number) {

        XmlNode candidate = this.firstChild;

        for (int i = number; i > 0 && candidate != null; candidate = candidate.nextSibling, --i) {
        }

        return candidate;
    }
}
