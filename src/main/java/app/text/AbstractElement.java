package app.text;

public abstract class AbstractElement extends CipherConfig {}
