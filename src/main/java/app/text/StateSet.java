/*
 * Groups four ElementValue holders, each created fresh with every instance.
 */
package app.text;

public class StateSet {
    public ElementValue stateA = new ElementValue();
    public ElementValue stateB = new ElementValue();
    public ElementValue stateC = new ElementValue();
    public ElementValue stateD = new ElementValue();
}
