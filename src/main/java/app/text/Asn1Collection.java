package app.text;

/** A SET OF / SEQUENCE OF whose elements the subclass creates (createItem). */
public class Asn1Collection extends Container {
}
