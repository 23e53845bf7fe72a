// Stand-in for the Vungle SDK: only the Consent values the app passes.
package com.vungle.warren;

public class Vungle {

    public enum Consent { OPTED_IN, OPTED_OUT }
}
