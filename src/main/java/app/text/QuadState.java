/*
 * Groups four ElementValue fields, each created in the constructor so that none starts out null.
 */
package app.text;

public class QuadState {
	public ElementValue stateOne;
	public ElementValue stateTwo;
	public ElementValue stateThree;
	public ElementValue stateFour;
	
	public QuadState() {
		super();
		this.stateOne = new ElementValue();
		this.stateTwo = new ElementValue();
		this.stateThree = new ElementValue();
		this.stateFour = new ElementValue();
	}
}
