package com.alrovan.ipworks3ds.sdk.core;

import app.text.ChallengeActivity;
import app.text.NameValuePairs;

// The challenge screen the SDK starts for this kind of challenge.
public class ClientMultiSelectChallengeListener extends ChallengeActivity {
    // The choices shown on the screen.
    public NameValuePairs ප;
}
