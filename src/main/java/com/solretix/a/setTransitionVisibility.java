package com.solretix.a;

// An item handed to a challenge view to show.
public class setTransitionVisibility {
}
