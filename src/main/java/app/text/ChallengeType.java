/*
 * Eight challenge kinds in a fixed order, with INVALID at ordinal 0. Inserting or reordering
 * constants shifts every later ordinal.
 */
package app.text;

// The kinds of challenge screen (the ordinal selects the screen, see StringDecoder.createChallengeIntent).
public enum ChallengeType {
    INVALID,
    TEXT,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML,
    HTML_OOB,
    INFORMATION
}
