/*
 * Named subclass of ExtRecord that adds no members of its own.
 */
package app.text;

public class ModeParams extends ExtRecord {

}
