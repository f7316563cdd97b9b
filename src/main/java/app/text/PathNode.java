package app.text;

import java.util.StringTokenizer;

/**
 * A tree of named nodes. Nodes can be looked up with XPath-like path queries.
 */
public class PathNode extends BaseRecord2 {

	/**
	 * general tag name.
	 */
	public String name = "";
	/**
	 * occurrence number, set when the node is found by an index.
	 */
	public int index = 0;

	public int depth = 0;

	public int level;

	/**
	 * both set from the location passed to the constructor.
	 */
	public int start, end;

	/**
	 * text collected for this node.
	 */
	public StringBuffer text = new StringBuffer();

	public PathNode parent;
	public PathNode prevSibling;
	public PathNode nextSibling;
	public PathNode firstChild;
	public PathNode lastChild;

	/**
	 * number of child nodes.
	 */
	public int childCount = 0;

	public PathNode(PathNode parent, String name, int loc) {
		this.name = name;
		this.parent = parent;
		this.start = loc;
		this.end = loc;
	}

	public PathNode() {
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getName() {
		return name;
	}

	public String getText() {
		return text.toString();
	}

	/**
	 * returns true if the current item matches the passed in name.
	 */
	public boolean matches(String nameStr) {
		if (nameStr.length() == 0 || nameStr.equals(""))
			return true;

		return name.equalsIgnoreCase(nameStr);

	}

	/**
	 * Looks up a node by path, one token per level. A token may carry a numeric index or a reverse
	 * index in square brackets.
	 *
	 * @param query      the remaining path tokens.
	 * @param top        allows this node to be the one matched.
	 * @param arrayAtoms treats numeric indexes as zero-based.
	 * @return the matching node, or null.
	 */
	public PathNode find(StringTokenizer query, boolean top, boolean arrayAtoms) {
		PathNode re = null;

		/*
		 * A path token may carry an index in square brackets.
		 */
		String pathNode = query.nextToken();
		if (pathNode.equals("")) {
			re = this;
		} else if (pathNode.equals("")) {
			re = parent;
		} else {
			String[] qu = new String[]{""};
			pathNode = splitIndex(pathNode, qu);
			/*
			 * Get the index out of the path.
			 */
			String indexStr = qu[0];
			/*
			 * If the path contains an index, the first word defines the named node at the desired level.
			 */
			if (indexStr.length() > 0 && firstChild != null) {
				if (isNumeric(indexStr)) {
					int i = parseNumber(indexStr);

					if (arrayAtoms)
						i++;

					if (i < 1 || i > childCount)
						return null;

					if (top) // only the first occurrence can be matched without looping
					{
						if (i != 1)
							return null;
					} else {
						PathNode pn = firstChild;
						/*
						 * Count down the siblings whose name matches.
						 */
						while (pn != null) {
							if ((pn.matches(pathNode)))
								i--;

							if (i == 0)
								break;

							pn = pn.nextSibling;
						}

						re = pn;
						re.index = parseNumber(indexStr);
					}
				} else // treat this as reverse index
				{
					if (!indexStr.startsWith(TextCodec.xorDecode("", 4, 6, 86)))
						return null;

					int nth = 0;

					int hPos = indexStr.indexOf('-');

					if (hPos > -1) {
						String nStr = indexStr.substring(hPos + 1).trim();

						if (!isNumeric(nStr))
							return null;

						nth = parseNumber(nStr);
					}

					PathNode pn = lastChild;
					int index = pn.parent.childCount - nth;

					while (pn != null) {
						if (pn.matches(pathNode)) {
							if (nth == 0)
								break;
							else
								nth--;
						}

						pn = pn.prevSibling;
					}

					re = pn;
					re.index = index;
				}
			} else {
				if (!top) {
					PathNode pn = firstChild;

					while (pn != null) {
						if (pn.matches(pathNode))
							break;

						pn = pn.nextSibling;
					}

					re = pn;
				}
			}
			/*
			 * If the name matches this node, this node is accepted below.
			 */
		}

		if (top) {
			if (matches(pathNode))
				re = this;
		}

		/*
		 * If we're not at the end of the query, keep recursing.
		 */
		if (query.hasMoreTokens() && re != null)
			return re.find(query, false, arrayAtoms);
		else
			return re;
	}

	public static int parseNumber(String numberStr) {
		int result = 0;

		for (int i = 0; i < numberStr.length(); i++)
			result = result * 10 + (numberStr.charAt(i) - 0x30);

		return result;
	}

	public static String splitIndex(String tag, String[] index) {
		if (tag.contains("")) {
			StringBuffer buf = new StringBuffer();

			for (int i = 0; i < tag.length(); i++) {
				char ch;
				char ch2;
				int u;

				if ((ch = tag.charAt(i)) == '\\' && (u = i + 1) < tag.length() && ((ch2 = tag.charAt(u)) == '[' || ch2 == ']' || ch2 == '\\')) {
					buf.append(tag.charAt(u));
					i = u;
				} else if (ch == '[' && (u = tag.indexOf("", i)) > i) {
					index[0] = tag.substring(i + 1, u);
					break;
				} else
					buf.append(ch);
			}

			tag = buf.toString();
		} else if (tag.contains("")) {
			int a = tag.indexOf("");
			int b = tag.indexOf("", a);

			if (b > a) {
				index[0] = tag.substring(a + 1, b);
				tag = tag.substring(0, a);
			}
		}
		return tag;
	}

	public static boolean isNumeric(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i)))
				return false;

		return true;
	}

	public String getPathKey() {
		String prefix = (parent != null) ? parent.getPathKey() : "";
		return prefix + "" + ((name.length() > 0) ? name : ("" + index + ""));
	}

	public String getPath() {
		String prefix = (parent != null) ? parent.getPath() : "";
		return prefix + (name.length() > 0 ? (name.equals(TextCodec.xorDecode("", 0, 4, 127)) ? "" : "" + name + "") : "" + index + "");
	}

	/**
	 * Looks up a node by path, reading one token per level from the cursor. Numeric indexes are
	 * zero-based here.
	 *
	 * @param query the cursor over the path tokens.
	 * @return the matching node, or null.
	 */
	public PathNode find(StringCursor query) {
		PathNode re = null;

		/*
		 * A path token may carry an index in square brackets.
		 */
		String pathNode = (query.items != null && query.hasNext()) ? (query.items.get(query.position++)) : null;
		if (pathNode.equals("") || pathNode.equals(""))
			re = this;
		else if (pathNode.equals(""))
			return null;
		else {
			String[] qu = new String[]{""};
			pathNode = PathNode.splitIndex(pathNode, qu);
			/*
			 * Get the index out of the path.
			 */
			String indexStr = qu[0];
			/*
			 * If the path contains an index, the first word defines the named node at the desired level.
			 */
			if (indexStr.length() > 0) {
				if (firstChild == null)
					return null;

				if (PathNode.isNumeric(indexStr)) {
					int i = PathNode.parseNumber(indexStr);

					if (i < 0 || i >= childCount)
						return null;

					PathNode pn = firstChild;
					/*
					 * Count down the siblings whose name matches.
					 */
					while (pn != null) {
						if (pn.matches(pathNode))
							i--;

						if (i < 0)
							break;

						pn = pn.nextSibling;
					}

					re = pn;
					re.index = PathNode.parseNumber(indexStr);
				} else // treat this as reverse index
				{
					if (!indexStr.startsWith(TextCodec.xorDecode("", 10, 6, 102)))
						return null;

					int nth = 0;

					int hPos = indexStr.indexOf("");
					String nStr;

					if (hPos > -1) {
						nStr = indexStr.substring(hPos + 1).trim();

						if (!PathNode.isNumeric(nStr))
							return null;

						nth = PathNode.parseNumber(nStr);
					}

					PathNode pn = lastChild;
					int index = pn.parent.childCount - nth;

					while (pn != null) {
						if (pn.matches(pathNode)) {
							if (nth == 0)
								break;
							else
								nth--;
						}

						pn = pn.prevSibling;
					}

					re = pn;
					re.index = index;
				}
			} else {
				PathNode pn = firstChild;

				while (pn != null) {
					if (pn.matches(pathNode))
						break;

					pn = pn.nextSibling;
				}

				re = pn;
			}
		}
		/*
		 * If we're not at the end of the query, keep recursing.
		 */
		if (query.hasNext() && re != null)
			return re.find(query);
		else
			return re;
	}
}
