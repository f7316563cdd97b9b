/*
 * Title and text pair defaulting to empty strings, where appendText adds a space only once text is
 * non-empty.
 */
package app.text;

public class TitledText extends BaseRecord2
{
public String title;
public String text;

public TitledText()
{
	this("", "");
}
public void appendText(String str) {
	if (text.length() > 0)
		text += " ";
	
	text += str;
}
public TitledText(String title, String text)
{
	this.title = title;
	this.text = text;
}

}
