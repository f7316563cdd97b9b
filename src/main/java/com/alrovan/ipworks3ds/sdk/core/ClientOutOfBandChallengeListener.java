package com.alrovan.ipworks3ds.sdk.core;

import app.text.ChallengeActivity;

// The challenge screen the SDK starts for this kind of challenge.
public class ClientOutOfBandChallengeListener extends ChallengeActivity {
    // Set once the user has come back from the authentication app.
    public boolean ޅ;
}
