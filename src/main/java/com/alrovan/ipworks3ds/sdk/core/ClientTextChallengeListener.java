package com.alrovan.ipworks3ds.sdk.core;

import app.text.ChallengeActivity;

// The challenge screen the SDK starts for this kind of challenge.
public class ClientTextChallengeListener extends ChallengeActivity {
}
