/*
 * Named subclass of BigEndianInt that adds no members of its own.
 */
package app.text;

public class HeaderStage extends BigEndianInt {

}
