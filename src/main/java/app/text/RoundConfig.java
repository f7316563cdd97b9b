/*
 * Starts at round 0 of one total round, or of three when the argument is 1.
 */
package app.text;

public class RoundConfig {
    public int currentRound;
    public int totalRounds;
    
    public RoundConfig(int c) {
        this.currentRound = 0;
        this.totalRounds = 1;
        if (c == 1) {
            this.totalRounds = 3;
        }
    }
}
